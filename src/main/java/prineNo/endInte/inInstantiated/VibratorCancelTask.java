/*
 * Stops vibration. It first removes coBasePrefix.pendingRunnable from coBasePrefix.handler so the
 * queued runnable no longer runs. It then cancels the activity's vibrator and sets
 * patternRemainingMs to 0.
 */
package prineNo.endInte.inInstantiated;

import android.app.Activity;
import android.os.Vibrator;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class VibratorCancelTask implements Runnable {
    final Activity activity;

    VibratorCancelTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing is removed when no runnable is pending.
        if (coBasePrefix.pendingRunnable != null) {
            coBasePrefix.handler.removeCallbacks(coBasePrefix.pendingRunnable);
        }
        Vibrator vibrator;
        try {
            vibrator = (Vibrator) activity.getSystemService(StringDecoder.decodeKeyFirst((byte) 112, new byte[]{}, new byte[]{}));
            vibrator.cancel();
            coBasePrefix.patternRemainingMs = 0L;
        } catch (NullPointerException e) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) 112, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
