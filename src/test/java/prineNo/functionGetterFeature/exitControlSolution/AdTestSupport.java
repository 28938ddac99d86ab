/*
 * Gives the ad tests one start sequence and one reset. start points ActivityBase at the activity,
 * attaches ExitManager, marks init done and enables ads. It then idles the main looper for 1.5 s
 * so the delayed start work runs. reset empties the handler map and puts each static flag, timer,
 * view and config value the tests touch back to its starting value, including a new RankingStore
 * and a new interstitial delegate.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import app.ads.max.AdManager;
import app.ads.max.PollController;
import prineNo.endInte.inInstantiated.ActivityBase;
import prineNo.endInte.inInstantiated.constants.RemoteConfig;

/** Starts the ads as the splash's ServiceRunner does and puts the shared state back between tests. */
final class AdTestSupport {
    private AdTestSupport() {
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void start(final Activity activity) {
        ActivityBase.setCallback(() -> activity);
        ExitManager.attach(activity);
        operScheduler.initDone(activity);
        operScheduler.enableAds(activity);
        idle(1500);
    }

    static void reset() {
        // Emptied so the next attach builds fresh handlers; the tests take the first value of this
        // map as the ad handler.
        operScheduler.handlers.clear();
        operScheduler.mode = ScheduleMode.DEFAULT;
        operScheduler.rankingStore = new RankingStore();
        AdManager.sdkReady = false;
        PollController.isShowing = false;
        PollController.elapsedMs = 0;
        PollController.pauseTime = 0;
        PollController.setAdContainer(null);
        PollController.setOverlayView(null);
        PollController.setGloballyDisabled(false);
        RemoteConfig.configInt10 = 0;
        RemoteConfig.pauseIntervalEnabled = false;
        RemoteConfig.pauseIntervalMs = 0;
        // A new delegate so no loaded or shown ad carries into the next test.
        chainRais.delegate = new prineNo.functionGetterFeature.exitControlSolution.trialgate.InterstitialAdManager();
        byteCompId.overlayAdded = false;
        byteCompId.overlayRequested = false;
        byteCompId.firstLoadRequested = false;
        byteCompId.layoutParams = null;
        byteCompId.alignTop = true;
        ExitManager.syncInitialized = false;
    }
}
