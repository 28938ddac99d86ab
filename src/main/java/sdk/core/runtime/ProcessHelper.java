package sdk.core.runtime;

import prineNo.functionGetterFeature.logging.AppLogger;

/** Keeps whether the game engine's player has been unloaded from this process. */
public final class ProcessHelper {
    private static final String TAG = ProcessHelper.class.getSimpleName();
    private static boolean unloaded;

    private ProcessHelper() {
    }

    public static void notifyUnloaded() {
        unloaded = true;
        AppLogger.info(TAG, "unloaded");
    }

    public static boolean isUnloaded() {
        return unloaded;
    }
}
