/*
 * Restarts vibration on the owner activity's vibrator. Any running vibration is cancelled first.
 * The pattern then plays when coBasePrefix.patternPosition is not -1; otherwise patternRemainingMs
 * is reset to 0.
 */
package prineNo.endInte.inInstantiated;

import android.os.Vibrator;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class VibrateTask implements Runnable {
    final PollTimerRunnable owner;
    final long[] pattern;

    VibrateTask(PollTimerRunnable owner, long[] pattern) {
        this.owner = owner;
        this.pattern = pattern;
    }

    @Override
    public void run() {
        try {
            Vibrator vibrator = (Vibrator) owner.activity.getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -47));
            vibrator.cancel();
            if (coBasePrefix.patternPosition != -1) {
                // A repeat index of 0 loops the whole pattern from its start, while -1 plays it
                // once; owner.repeat chooses between them.
                vibrator.vibrate(pattern, (owner.repeat ? 0 : -1));
                // The start time is recorded only when playback actually begins.
                coBasePrefix.vibrationStartTime = System.currentTimeMillis();
            } else {
                coBasePrefix.patternRemainingMs = 0L;
            }
        } catch (NullPointerException npe) {
            AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -47), npe.getMessage());
        }
    }
}
