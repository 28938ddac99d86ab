package app.player.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import belreRia.eqConsPers.projectStatBr.GameStart;
import sdk.core.runtime.PluginBridge;
import sdk.core.runtime.scheduling.TaskScheduler;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    @Test
    public void startSetsTheRootLayersAndStartsTheSchedulerOnceLaidOut() {
        GameActivity activity = GameStart.start();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.rootContainer, content.getChildAt(0));
        assertSame(activity.surfaceContainer, activity.rootContainer.getChildAt(0));
        assertSame(activity.overlayView, activity.surfaceContainer.getChildAt(0));
        assertSame(activity, PluginBridge.getActivity());
        assertTrue(TaskScheduler.isReady());
    }
}
