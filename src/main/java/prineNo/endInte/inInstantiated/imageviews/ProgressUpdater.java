package prineNo.endInte.inInstantiated.imageviews;

import android.os.Handler;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.AppInfo;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.logging.StringUtils;

class ProgressUpdater implements Runnable {
    final ImageActivity activity;

    ProgressUpdater(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void run() {
        String importData = AppInfo.getSetting(StringDecoder.decode(new byte[0], new byte[0], (byte) 3), activity.activity);
        if (StringUtils.isBlank(importData)) {
            importData = StringDecoder.decode((byte) 3, new byte[0], new byte[0]);
        }
        if (!StringUtils.isBlank(importData)) {
            int progress = 1;
            try {
                progress = Integer.parseInt(importData);
            } catch (Exception e) {
                AppLogger.error(StringDecoder.decode(new byte[0], new byte[0], (byte) 3), e.getMessage());
            }
            activity.lastProgress = activity.progress;
            activity.updateProgress(progress);
            if (progress != activity.progress && activity.progressImage != null && activity.slots[3] != null) {
                activity.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.counterText != null) {
                            activity.counterText.setText(activity.progress + StringDecoder.decode((byte) -25, new byte[0], new byte[0]));
                        }

                        if (activity.lastProgress >= 100) {
                            if (activity.progressAnimator != null) {
                                activity.progressAnimator.removeAllUpdateListeners();
                                activity.endAnimation();
                            }
                        } else {
                            activity.animateProgress(
                                    (int) ((activity.slots[3].duration / 100.0) * activity.lastProgress),
                                    (int) ((activity.slots[3].duration / 100.0) * activity.progress)
                            );
                        }
                    }
                });
            }
        }

        // Poll again until the progress reaches 100
        if (activity.progress < 100) {
            Handler handler = activity.handler;
            if (handler != null) {
                handler.postDelayed(activity.updateRunnable, activity.progressDuration);
            }
        }
    }
}
