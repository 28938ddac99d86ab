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
            if (coBasePrefix.pendingItems != null) {
                if (!coBasePrefix.scheduled) {
                    coBasePrefix.pendingItems.add(coBasePrefix.lastShowTime);
                    coBasePrefix.pendingItems.add(0L);
                    coBasePrefix.scheduled = true;
                }
                long[] items = new long[coBasePrefix.pendingItems.size()];
                coBasePrefix.intervalMs = 0;
                for (int i = 0; i < coBasePrefix.pendingItems.size(); i++) {
                    items[i] = coBasePrefix.pendingItems.get(i);
                    coBasePrefix.intervalMs += coBasePrefix.pendingItems.get(i);
                }
                for (int i = 0; i < coBasePrefix.currentState; i++)
                    coBasePrefix.intervalMs -= items[i];
                try {
                    Vibrator v = (Vibrator) activity.
                            getSystemService(StringDecoder.decodeString((byte) 56, new byte[]{}, new byte[]{}));
                    v.cancel();
                    v.vibrate(items, repeat ? 0 : -1);
                } catch (NullPointerException ne) {
                    AppLogger.error(
                            StringDecoder.decodeString((byte) 56, new byte[]{}, new byte[]{}), ne.getMessage());
                }
                coBasePrefix.startTime = System.currentTimeMillis();
            }

        } catch (Exception e) {
            AppLogger.error(
                    StringDecoder.decodeString((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, (byte) 56, new byte[]{}) + e.getMessage());
            AppLogger.error(
                    StringDecoder.decodeString((byte) 56, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
