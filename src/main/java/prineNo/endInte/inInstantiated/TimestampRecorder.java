package prineNo.endInte.inInstantiated;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.ArrayList;
import java.util.List;

class TimestampRecorder implements Runnable {
    final int startTime;
    final int endTime;

    TimestampRecorder(int startTime, int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        try {
            long start = (long)this.startTime;
            long value;
            List items = null;
            if(coBasePrefix.vibrationPattern == null) {
                coBasePrefix.vibrationPattern = new ArrayList();
            }

            if(coBasePrefix.patternClosed) {
                items = coBasePrefix.vibrationPattern;
                items.remove(coBasePrefix.vibrationPattern.size() - 1);
                items = coBasePrefix.vibrationPattern;
                items.remove(coBasePrefix.vibrationPattern.size() - 1);
                coBasePrefix.patternClosed = false;
            }

            // The first entry is stored as 0 and its time is kept as the base
            if(coBasePrefix.vibrationPattern.size() == 0) {
                coBasePrefix.firstPauseMs = start;
                items = coBasePrefix.vibrationPattern;
                value = 0L;
                items.add(Long.valueOf(value));
            }
            else {
                items = coBasePrefix.vibrationPattern;
                items.add(Long.valueOf(start));
            }

            value = (long)this.endTime;
            items = coBasePrefix.vibrationPattern;
            items.add(Long.valueOf(value));
        }
        catch(Exception e) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) 112, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 112) + e.getMessage());
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) 112, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
