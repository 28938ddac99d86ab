package prineNo.endInte.inInstantiated.conCompBlock;

import android.app.Activity;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.imageviews.LoadingOverlay;
import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * Creates the shared instance if needed and shows it on the UI thread.
 */
class InitTask implements Runnable {
    final Activity activity;

    InitTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.info(StringDecoder.decode((byte) -88, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -88, new byte[]{}, new byte[]{}));

        // Create the instance on first use
        if (ImageActivityController.overlay == null) {
            ImageActivityController.overlay = new LoadingOverlay(activity, "", StringDecoder.decode((byte) -88, new byte[]{}, new byte[]{}));
        }

        // Show it unless it is already showing
        if (ImageActivityController.overlay != null && !ImageActivityController.overlay.isShowing()) {
            AppLogger.info(StringDecoder.decode((byte) -88, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -88, new byte[]{}, new byte[]{}));
            ImageActivityController.overlay.show();
        } else {
            AppLogger.error(StringDecoder.decode((byte) -88, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -88, new byte[]{}, new byte[]{}));
        }
    }
}
