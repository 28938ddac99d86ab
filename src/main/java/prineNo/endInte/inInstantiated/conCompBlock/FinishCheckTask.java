package prineNo.endInte.inInstantiated.conCompBlock;

import android.app.Activity;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * Advances the progress of the shared instance on the UI thread.
 */
class FinishCheckTask implements Runnable {
    final Activity activity;

    FinishCheckTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only when the instance exists and the activity is still alive
        if (ImageActivityController.overlay != null && !activity.isFinishing()) {
            AppLogger.info(StringDecoder.decode((byte) -88, new byte[]{}, new byte[]{}), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -88));
            ImageActivityController.overlay.advanceProgress();
        }
    }
}
