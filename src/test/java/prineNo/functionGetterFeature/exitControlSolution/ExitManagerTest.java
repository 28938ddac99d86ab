/*
 * Tests ExitManager's ad lifecycle on a Robolectric activity; AdTestSupport resets the static ad
 * state before each test. The first test walks the start from the splash step by step. The others
 * start through AdTestSupport, then cover four areas: pause, resume, stop and release; the trial
 * and restriction checks; and revenue forwarding for a shown ad. Results are read from static
 * flags, from the handler taken from operScheduler's map, from the latest Robolectric dialog and
 * from the log.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.applovin.sdk.AppLovinSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.ads.max.AdManager;
import app.ads.max.PollController;
import prineNo.endInte.inInstantiated.ActivityBase;

/** The ads' start from the splash and the lifecycle that ExitManager offers the activity. */
@RunWith(RobolectricTestRunner.class)
public class ExitManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        AdTestSupport.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Dialog shownAd() {
        // Counts an ad as shown only when the latest dialog is still showing; a dismissed or
        // missing one gives null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void startBuildsTheHandlersInitialisesTheSdkAndRestoresPendingAds() {
        ActivityBase.setCallback(() -> activity);
        ExitManager.attach(activity);
        // attach alone builds the handler map; its first value is the AdManager used for the rest
        // of the test.
        PollController handler = operScheduler.handlers.values().iterator().next();
        assertTrue(handler instanceof AdManager);
        handler.loadAds(activity, 0, 2);
        AdTestSupport.idle(100);
        assertFalse("loads wait for the SDK", handler.hasPendingEntries(0, 2));

        operScheduler.initDone(activity);
        operScheduler.enableAds(activity);
        AdTestSupport.idle(1500);
        assertTrue(AppLovinSdk.getInstance(activity).isInitialized());
        assertTrue(AdManager.sdkReady);
        // The same range now shows pending entries without a new request, so the load asked for
        // before the SDK was ready was kept, not lost.
        assertTrue(handler.hasPendingEntries(0, 2));
        assertTrue("the profile sync check ran", ExitManager.syncInitialized);

        // Clearing the flag and building a second activity shows that a resume sets it again
        // within about a second.
        AdManager.featureEnabled = false;
        Robolectric.buildActivity(Activity.class).setup();
        AdTestSupport.idle(1100);
        assertTrue("a resumed activity enables the feature", AdManager.featureEnabled);
    }

    @Test
    public void pauseResumeStopAndRelease() {
        AdTestSupport.start(activity);
        PollController handler = operScheduler.handlers.values().iterator().next();
        handler.getSlot(2);

        ExitManager.pauseAll();
        AdTestSupport.idle(50);
        assertTrue(operScheduler.paused);
        // Pausing records a pause time above zero as well as the paused flag.
        assertTrue(PollController.pauseTime > 0);

        ExitManager.resumeAll();
        AdTestSupport.idle(100);
        assertFalse(operScheduler.paused);
        assertTrue("resuming reloads the missing ads", handler.hasPendingEntries(-1, 2));

        ExitManager.stopAll();
        AdTestSupport.idle(50);
        assertTrue(handler.isClosed());

        // A banner is added to a fresh layout so release can be seen to remove it: the layout ends
        // with no children.
        handler.createBanner(activity);
        android.widget.RelativeLayout overlay = new android.widget.RelativeLayout(activity);
        handler.addToContainer(overlay, new android.widget.RelativeLayout.LayoutParams(-2, -2));
        ExitManager.releaseAll();
        AdTestSupport.idle(50);
        assertTrue(overlay.getChildCount() == 0);
    }

    @Test
    public void checkAndStartShowsNothingDuringTheTrialOrARestriction() {
        AdTestSupport.start(activity);
        chainRais.searchQuOrdinary();
        chainRais.placeAt(1, 3);
        AdTestSupport.idle(100);
        // The first check runs right after the placement is made, and no dialog may show.
        ExitManager.checkAndStart(activity);
        AdTestSupport.idle(100);
        assertNull(shownAd());

        // The restricted callback sets the global disable flag. After it, checkAndStart again
        // shows nothing, while profilerFullCommand(1, 3) still reports true.
        new StopCallback().onRestricted();
        AdTestSupport.idle(50);
        assertTrue(PollController.isGloballyDisabled());
        ExitManager.checkAndStart(activity);
        AdTestSupport.idle(100);
        assertNull(shownAd());
        assertTrue(chainRais.profilerFullCommand(1, 3));
    }

    @Test
    public void revenueOfAShownAdIsForwarded() {
        AdTestSupport.start(activity);
        chainRais.searchQuOrdinary();
        chainRais.placeAt(1, 3);
        AdTestSupport.idle(100);
        // Cleared so only messages logged while the ad is shown are searched.
        ShadowLog.clear();
        chainRais.placeAtDefault(1, 3);
        AdTestSupport.idle(100);
        boolean forwarded = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Revenue counts as forwarded when any log message equals the expected text exactly;
            // |= keeps a match once one entry has it.
            forwarded |= "INTER0.0".equals(item.msg);
        }
        assertTrue(forwarded);
    }
}
