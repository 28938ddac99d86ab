/*
 * Schedules a VibrateTask after delayMs that carries the shared vibration pattern as a waveform
 * array. It cancels any pending task and closes the pattern once by appending the first pause and
 * a trailing zero. It then recomputes patternRemainingMs as the time left from patternPosition
 * onward. All of this state lives in coBasePrefix fields. When no pattern exists, it only cancels
 * the pending task.
 */
package prineNo.endInte.inInstantiated;

import android.app.Activity;
import android.os.Handler;

import prineNo.functionGetterFeature.logging.AppLogger;

class PollTimerRunnable implements Runnable {
    final Activity activity;
    final boolean repeat;
    final long delayMs;

    PollTimerRunnable(Activity activity, boolean repeat, long delayMs) {
        this.activity = activity;
        this.repeat = repeat;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        try {
            if (coBasePrefix.pendingRunnable != null) {
                coBasePrefix.handler.removeCallbacks(coBasePrefix.pendingRunnable);
            }

            if (coBasePrefix.vibrationPattern != null) {
                // patternClosed makes the tail append happen once, so running the timer again does
                // not keep growing the list.
                if (!coBasePrefix.patternClosed) {
                    coBasePrefix.vibrationPattern.add(coBasePrefix.firstPauseMs);
                    coBasePrefix.vibrationPattern.add(0L);
                    coBasePrefix.patternClosed = true;
                }

                // Total of all durations, minus those before the current position.
                long[] waveformArray = new long[coBasePrefix.vibrationPattern.size()];
                coBasePrefix.patternRemainingMs = 0L;
                for (int i = 0; i < coBasePrefix.vibrationPattern.size(); i++) {
                    waveformArray[i] = coBasePrefix.vibrationPattern.get(i);
                    coBasePrefix.patternRemainingMs += coBasePrefix.vibrationPattern.get(i);
                }
                // For example, with pattern [100, 200, 300, 0] and patternPosition 2, the total is
                // 600; subtracting 100 and 200 leaves 300 ms remaining.
                for (int i = 0; i < coBasePrefix.patternPosition; i++) {
                    coBasePrefix.patternRemainingMs -= waveformArray[i];
                }

                // The no-argument Handler constructor binds to the current thread's Looper, so
                // this lazy creation must run on a thread that has one.
                if (coBasePrefix.handler == null) {
                    coBasePrefix.handler = new Handler();
                }
                // Cancelled again just before the reference is overwritten, so the old task is not
                // left queued without a reference to it.
                if (coBasePrefix.pendingRunnable != null) {
                    coBasePrefix.handler.removeCallbacks(coBasePrefix.pendingRunnable);
                }
                coBasePrefix.pendingRunnable = new VibrateTask(this, waveformArray);
                coBasePrefix.handler.postDelayed(coBasePrefix.pendingRunnable, delayMs);
            }
        } catch (Exception e) {
            // Any exception is logged twice and swallowed; nothing is rethrown to the caller.
            AppLogger.error(decoding.StringDecoder.decodeFirst((byte)56, new byte[]{}, new byte[]{}), decoding.StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)56) + e.getMessage());
            AppLogger.error(decoding.StringDecoder.decodeFirst((byte)56, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
