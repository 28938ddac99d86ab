package prineNo.functionGetterFeature.exitControlSolution.trialgate;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.functionGetterFeature.preferences.SharedPrefsStore;

/**
 * The gate on full-screen ads: they run only once the trial time since the app's first start has
 * passed. The first start is stored once and never moved.
 */
public class TrialGate {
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
}
