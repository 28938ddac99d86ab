/*
 * Appends one pause-and-buzz pair to the shared coBasePrefix.vibrationPattern list, creating the
 * list on first use. When patternClosed is set, the last two entries are removed first and the
 * flag is cleared. The very first pair stores 0 as its pause and keeps the real pause in
 * firstPauseMs.
 */
package prineNo.endInte.inInstantiated;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.ArrayList;

class TimestampRecorder implements Runnable {
    final int pauseMs;
    final int buzzMs;

    TimestampRecorder(int pauseMs, int buzzMs) {
        this.pauseMs = pauseMs;
        this.buzzMs = buzzMs;
    }

    @Override
    public void run() {
        try {
            if(coBasePrefix.vibrationPattern == null) {
                coBasePrefix.vibrationPattern = new ArrayList<>();
            }

            // Example: [0, 200, 100, 300] with patternClosed true shrinks to [0, 200] before the
            // new pair is added. With fewer than two entries a removal throws, and the catch below
            // logs it.
            if(coBasePrefix.patternClosed) {
                coBasePrefix.vibrationPattern.remove(coBasePrefix.vibrationPattern.size() - 1);
                coBasePrefix.vibrationPattern.remove(coBasePrefix.vibrationPattern.size() - 1);
                coBasePrefix.patternClosed = false;
            }

            // The first entry is stored as 0 and its time is kept as the base
            if(coBasePrefix.vibrationPattern.size() == 0) {
                // Example: calls with (500, 200) and then (300, 100) give [0, 200, 300, 100] and
                // firstPauseMs 500.
                coBasePrefix.firstPauseMs = pauseMs;
                coBasePrefix.vibrationPattern.add(0L);
            }
            else {
                coBasePrefix.vibrationPattern.add(Long.valueOf(pauseMs));
            }

            coBasePrefix.vibrationPattern.add(Long.valueOf(buzzMs));
        }
        catch(Exception e) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) 112, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 112) + e.getMessage());
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) 112, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
