package prineNo.endInte.inInstantiated.conCompBlock;

import android.app.Activity;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.ActivityBase;
import prineNo.endInte.inInstantiated.imageviews.LoadingOverlay;
import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * Static entry points that drive a shared {@link LoadingOverlay} on the UI thread.
 */
public class ImageActivityController {
    private static final String logTag = "moIncrementGrou";

    // Shared instance reference
    static LoadingOverlay overlay;

    // ==================== Public Static Interface ====================

    /**
     * Shows the shared instance, creating it first if needed.
     * No parameters required.
     */
    public static void init() {


        Activity activity = ActivityBase.getActivity();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new InitTask(activity));
    }

    /**
     * Advances the progress of the shared instance.
     * No parameters required.
     */
    public static void finish() {
        AppLogger.info(StringDecoder.decodeReversed(new byte[]{}, (byte) 36, new byte[]{}), StringDecoder.decode((byte) 36, new byte[]{}, new byte[]{}));

        Activity activity = ActivityBase.getActivity();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new FinishCheckTask(activity));
    }

}
