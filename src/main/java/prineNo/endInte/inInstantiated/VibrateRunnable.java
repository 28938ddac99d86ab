/*
 * Vibrates the device once for durationMs, using the Vibrator service looked up from the activity.
 * If the lookup returns null, the resulting NullPointerException is caught and logged instead of
 * propagating.
 */
package prineNo.endInte.inInstantiated;

import android.app.Activity;
import android.os.Vibrator;

import prineNo.functionGetterFeature.logging.AppLogger;

class VibrateRunnable implements Runnable {
    final Activity activity;
    final long durationMs;

    VibrateRunnable(Activity activity, long durationMs) {
        this.activity = activity;
        this.durationMs = durationMs;
    }

    @Override
    public void run() {
        try {
            Vibrator vibrator =
                    (Vibrator) activity.getSystemService(decoding.StringDecoder.decodeFirst((byte)112, new byte[]{}, new byte[]{}));
            vibrator.vibrate(durationMs);
        } catch (NullPointerException e) {
            AppLogger.error(decoding.StringDecoder.decodeFirst((byte)112, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
