/*
 * Plays the vibration pattern held in coBasePrefix's shared state. It drops any pending handler
 * callback, closes the pattern once, works out how many milliseconds remain from patternPosition,
 * restarts the vibrator with the whole pattern and records the start time. Errors are logged
 * instead of thrown.
 */
package prineNo.endInte.inInstantiated;

import android.app.Activity;
import android.os.Vibrator;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class VibrationTask implements Runnable {
    final Activity activity;
    final boolean repeat;
    VibrationTask(Activity activity, boolean repeat) {
        this.activity = activity;
        this.repeat = repeat;
    }

    @Override
    public void run() {
        try {
            if (coBasePrefix.pendingRunnable != null)
                coBasePrefix.handler.removeCallbacks(coBasePrefix.pendingRunnable);
            if (coBasePrefix.vibrationPattern != null) {
                // patternClosed ensures the closing pair of firstPauseMs then 0 is appended only
                // once, so repeated runs do not grow the list; for example, 0, 200, 100 becomes 0,
                // 200, 100, firstPauseMs, 0.
                if (!coBasePrefix.patternClosed) {
                    coBasePrefix.vibrationPattern.add(coBasePrefix.firstPauseMs);
                    coBasePrefix.vibrationPattern.add(0L);
                    coBasePrefix.patternClosed = true;
                }
                long[] items = new long[coBasePrefix.vibrationPattern.size()];
                coBasePrefix.patternRemainingMs = 0;
                for (int i = 0; i < coBasePrefix.vibrationPattern.size(); i++) {
                    items[i] = coBasePrefix.vibrationPattern.get(i);
                    coBasePrefix.patternRemainingMs += coBasePrefix.vibrationPattern.get(i);
                }
                // Example: with items 0, 200, 100, 300, 0 the total is 600, and with
                // patternPosition 2 the loop subtracts 0 and 200, leaving 400. A patternPosition
                // past the array length throws ArrayIndexOutOfBoundsException, which the outer
                // catch handles before the vibrator starts.
                for (int i = 0; i < coBasePrefix.patternPosition; i++)
                    coBasePrefix.patternRemainingMs -= items[i];
                try {
                    Vibrator v = (Vibrator) activity.
                            getSystemService(StringDecoder.decodeString((byte) 56, new byte[]{}, new byte[]{}));
                    v.cancel();
                    // A repeat index of 0 loops the whole pattern from its start until it is
                    // cancelled; -1 plays it once.
                    v.vibrate(items, repeat ? 0 : -1);
                } catch (NullPointerException ne) {
                    AppLogger.error(
                            StringDecoder.decodeString((byte) 56, new byte[]{}, new byte[]{}), ne.getMessage());
                }
                coBasePrefix.vibrationStartTime = System.currentTimeMillis();
            }

        } catch (Exception e) {
            AppLogger.error(
                    StringDecoder.decodeString((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, (byte) 56, new byte[]{}) + e.getMessage());
            AppLogger.error(
                    StringDecoder.decodeString((byte) 56, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
