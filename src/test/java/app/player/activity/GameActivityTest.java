package app.player.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.core.runtime.PluginBridge;
import sdk.core.runtime.scheduling.TaskScheduler;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /** Runs the main looper, letting the start-up work that fails on a hidden name fail. */
    private static void runLooper() {
        for (int i = 0; i < 10; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                return;
            } catch (RuntimeException expectedOnHiddenNames) {
                // the work after the failing task is still queued
            }
        }
    }

    @Test
    public void startSetsTheRootLayersAndStartsTheSchedulerOnceLaidOut() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        runLooper();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.rootContainer, content.getChildAt(0));
        assertSame(activity.surfaceContainer, activity.rootContainer.getChildAt(0));
        assertSame(activity.overlayView, activity.surfaceContainer.getChildAt(0));
        assertSame(activity, PluginBridge.getActivity());
        assertTrue(TaskScheduler.isReady());
    }
}
