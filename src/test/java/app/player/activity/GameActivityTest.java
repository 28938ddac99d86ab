/*
 * Robolectric tests that start GameActivity through GameStart and check three things: its view
 * layering and the resulting PluginBridge and TaskScheduler state, how create, pause, resume and
 * destroy reach the ad poller, usage tracking and the session flag, and that a second copy which
 * is not the task root finishes on its own.
 */
package app.player.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.max.AdManager;
import app.ads.max.PollController;
import belreRia.eqConsPers.projectStatBr.GameStart;
import prineNo.endInte.inInstantiated.shareInfo.ShareInfo;
import prineNo.endInte.inInstantiated.shareInfo.UsageTracker;
import prineNo.functionGetterFeature.exitControlSolution.operScheduler;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.gePostfix.robQueue.lifeInva;
import sdk.core.runtime.PluginBridge;
import sdk.core.runtime.scheduling.TaskScheduler;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    @Test
    public void startSetsTheRootLayersAndStartsTheSchedulerOnceLaidOut() {
        // GameStart.start releases the scheduler first, so isReady at the end shows that this
        // start itself started it.
        GameActivity activity = GameStart.start();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // Each layer is child 0 of the one above it: content holds rootContainer, which holds
        // surfaceContainer, which holds editText.
        assertSame(activity.rootContainer, content.getChildAt(0));
        assertSame(activity.surfaceContainer, activity.rootContainer.getChildAt(0));
        assertSame(activity.editText, activity.surfaceContainer.getChildAt(0));
        assertSame(activity, PluginBridge.getActivity());
        assertTrue(TaskScheduler.isReady());
    }

    @Test
    public void createResumePauseAndDestroyReachTheAdsUsageAndAnalytics() throws Exception {
        // Read before the start so the test can prove that onCreate made a new usage record.
        ShareInfo earlierRecord = UsageTracker.getRecord();
        GameActivity activity = GameStart.start();
        assertSame(activity, operScheduler.currentActivity);
        // Takes the first poller registered by onCreate and reads its private activity field
        // through reflection.
        PollController handler = operScheduler.handlers.values().iterator().next();
        Field handlerActivity = PollController.class.getDeclaredField("activity");
        handlerActivity.setAccessible(true);
        assertSame(activity, handlerActivity.get(handler));
        Field country = AdManager.class.getDeclaredField("countryCode");
        country.setAccessible(true);
        // Pins the test device's locale country to US so that the poller's countryCode can be
        // compared with it; countryCode is read from the AdManager field of the poller, which only
        // works because the poller is an AdManager.
        assertEquals("US", activity.getResources().getConfiguration().getLocales().get(0).getCountry());
        assertEquals("US", country.get(handler));
        assertNotNull(UsageTracker.getRecord());
        assertNotSame(earlierRecord, UsageTracker.getRecord());

        // pause and resume end at the orientation sensor, which is looked up by a hidden name
        assertThrows(NullPointerException.class, () -> PluginBridge.onPause(activity));
        // Runs the main-thread work queued before the exception, which is what sets
        // operScheduler.paused and closes the poller.
        GameStart.runLooper();
        assertTrue(operScheduler.paused);
        assertTrue(handler.isClosed());

        // Forces lifeInva's private initialized flag to false so that the onResume below starts a
        // fresh session.
        Field sessionStarted = lifeInva.class.getDeclaredField("initialized");
        sessionStarted.setAccessible(true);
        sessionStarted.set(null, false);
        // Stores an event so that a value exists under the empty key; once onResume has started
        // the session, the test expects that value to be empty again.
        lifeInva.recordEvent("stored", "1");
        assertFalse(ConfigRegistry.getString("", "").isEmpty());
        assertThrows(NullPointerException.class, () -> PluginBridge.onResume(activity));
        assertTrue((Boolean) sessionStarted.get(null));
        assertEquals("", ConfigRegistry.getString("", ""));
        sessionStarted.set(null, false);
        // After the queued resume work runs, the scheduler is no longer paused and the poller is
        // open again.
        GameStart.runLooper();
        assertFalse(operScheduler.paused);
        assertFalse(handler.isClosed());

        // Destroy stops ExitManager, and running the looper closes the poller once more.
        PluginBridge.onDestroy(activity);
        GameStart.runLooper();
        assertTrue(handler.isClosed());
    }

    @Test
    public void aSecondCopyThatIsNotTaskRootLeavesTheRunningActivityInPlace() {
        GameActivity activity = GameStart.start();
        // Built without setup, and marked as not task root before create, so create alone is what
        // makes it finish.
        ActivityController<GameActivity> second = Robolectric.buildActivity(GameActivity.class);
        shadowOf(second.get()).setIsTaskRoot(false);
        second.create();

        assertTrue(second.get().isFinishing());
        assertSame(activity, BaseGameActivity.instance);
        assertSame(activity, PluginBridge.getActivity());
    }
}
