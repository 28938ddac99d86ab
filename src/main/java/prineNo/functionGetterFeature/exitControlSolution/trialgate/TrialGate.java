package prineNo.functionGetterFeature.exitControlSolution.trialgate;

import android.app.Activity;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.exitControlSolution.InterstitialController;
import prineNo.functionGetterFeature.exitControlSolution.operScheduler;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.functionGetterFeature.preferences.SharedPrefsStore;

import app.ads.max.PollController;

/**
 * The gate on full-screen ads: they run only once the trial time since the app's first start has
 * passed. The first start is stored once and never moved.
 */
public class TrialGate extends InterstitialController {
    static final String logTag = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 228, new byte[]{});
    private static final String FIRST_START_KEY = StringDecoder.decodeLeadingKey((byte) 228, new byte[]{}, new byte[]{});
    static boolean flagMatched;
    private static long firstStart;

    public static boolean isWithinWindow() {
        if (firstStart == 0) {
            SharedPrefsStore store = ConfigRegistry.getStore(TrialGate.class.getName());
            firstStart = store == null ? 0L : store.getLong(FIRST_START_KEY, 0L);
            if (firstStart == 0) {
                firstStart = System.currentTimeMillis();
                if (store != null) {
                    store.putLongWithMode(FIRST_START_KEY, firstStart, false);
                }
            }
        }
        return System.currentTimeMillis() - firstStart >= RemoteConfig.trialMs;
    }

    @Override
    public void initialize(Activity activity) {
        operScheduler.currentActivity = activity;
    }

    @Override
    public void scheduleAfter(long delayMillis) {
        operScheduler.postDelayed(new PollTask(this), delayMillis);
    }

    @Override
    public void show() {
        operScheduler.postTask(new PollTask(this));
    }

    @Override
    public boolean isLoaded() {
        for (PollController handler : operScheduler.handlers.values()) {
            if (handler.isVisible(operScheduler.currentActivity)) {
                return true;
            }
        }
        return false;
    }
}
