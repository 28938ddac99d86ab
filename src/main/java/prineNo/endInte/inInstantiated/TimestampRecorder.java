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
            if(SplashAdOverlay.pendingItems == null) {
                SplashAdOverlay.pendingItems = new ArrayList();
            }

            if(SplashAdOverlay.scheduled) {
                items = SplashAdOverlay.pendingItems;
                items.remove(SplashAdOverlay.pendingItems.size() - 1);
                items = SplashAdOverlay.pendingItems;
                items.remove(SplashAdOverlay.pendingItems.size() - 1);
                SplashAdOverlay.scheduled = false;
            }

            // The first entry is stored as 0 and its time is kept as the base
            if(SplashAdOverlay.pendingItems.size() == 0) {
                SplashAdOverlay.lastShowTime = start;
                items = SplashAdOverlay.pendingItems;
                value = 0L;
                items.add(Long.valueOf(value));
            }
            else {
                items = SplashAdOverlay.pendingItems;
                items.add(Long.valueOf(start));
            }

            value = (long)this.endTime;
            items = SplashAdOverlay.pendingItems;
            items.add(Long.valueOf(value));
        }
        catch(Exception e) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) 112, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 112) + e.getMessage());
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) 112, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
