package prineNo.functionGetterFeature.stackSignPlacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

import app.ads.max.PollController;
import app.player.activity.GameActivity;
import prineNo.functionGetterFeature.exitControlSolution.ExitManager;
import prineNo.functionGetterFeature.exitControlSolution.SessionLimiter;
import prineNo.functionGetterFeature.exitControlSolution.operScheduler;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashHandsOverToTheGameActivity() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.HANDOVER_DELAY_MS - 100));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void stoppedSplashChecksWhetherTheAppLeftTheForeground() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = controller.get().getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(controller.get().getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SESSION_CHECK_DELAY_MS));
        assertTrue(controller.get().stopped);
        assertEquals(false, controller.get().sessionChecked);
    }

    @Test
    public void theAppOpenAdLoadedAtTheStartShowsOnceTheStartUpDelayHasPassed() {
        SessionLimiter.resetSession();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PollController handler = operScheduler.handlers.values().iterator().next();
        handler.loadAds(splash, -1, 11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ExitManager.DELAY_MS - 1000));
        assertTrue(handler.isFinished());
        assertFalse(SessionLimiter.hasActiveSession());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(SessionLimiter.hasActiveSession());
        assertTrue(PollController.isShowing);
    }
}
