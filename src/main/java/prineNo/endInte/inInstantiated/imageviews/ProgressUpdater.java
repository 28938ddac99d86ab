/*
 * Reads a progress value from the app settings, using a fallback string when the setting is blank,
 * and passes it to the overlay's updateProgress. When the parsed value then differs from
 * overlay.progress, it updates the counter text and animates the progress image on the UI thread.
 * While progress is below 100, it posts the overlay's updateRunnable again on its handler after
 * progressDuration.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.os.Handler;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.AppInfo;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.logging.StringUtils;

class ProgressUpdater implements Runnable {
    final LoadingOverlay overlay;

    ProgressUpdater(LoadingOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        String progressText = AppInfo.getSetting(StringDecoder.decode(new byte[0], new byte[0], (byte) 3), overlay.activity);
        if (StringUtils.isBlank(progressText)) {
            progressText = StringDecoder.decode((byte) 3, new byte[0], new byte[0]);
        }
        if (!StringUtils.isBlank(progressText)) {
            // If parsing fails, the error is logged and the value 1 is used.
            int progress = 1;
            try {
                progress = Integer.parseInt(progressText);
            } catch (Exception e) {
                AppLogger.error(StringDecoder.decode(new byte[0], new byte[0], (byte) 3), e.getMessage());
            }
            // lastProgress is saved before updateProgress so the animation can start at the old
            // value.
            overlay.lastProgress = overlay.progress;
            overlay.updateProgress(progress);
            // The fourth slot's width is needed to turn percentages into pixels.
            if (progress != overlay.progress && overlay.progressImage != null && overlay.slots[3] != null) {
                overlay.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (overlay.counterText != null) {
                            overlay.counterText.setText(overlay.progress + StringDecoder.decode((byte) -25, new byte[0], new byte[0]));
                        }

                        // Update listeners are removed before the animation ends so that no more
                        // frames resize the image.
                        if (overlay.lastProgress >= 100) {
                            if (overlay.progressAnimator != null) {
                                overlay.progressAnimator.removeAllUpdateListeners();
                                overlay.endAnimation();
                            }
                        } else {
                            // With a 400-wide slot, going from 25 to 50 animates the width from
                            // 100 to 200 pixels.
                            overlay.animateProgress(
                                    (int) ((overlay.slots[3].width / 100.0) * overlay.lastProgress),
                                    (int) ((overlay.slots[3].width / 100.0) * overlay.progress)
                            );
                        }
                    }
                });
            }
        }

        // Poll again until the progress reaches 100
        if (overlay.progress < 100) {
            // With a null handler, polling stops.
            Handler handler = overlay.handler;
            if (handler != null) {
                handler.postDelayed(overlay.updateRunnable, overlay.progressDuration);
            }
        }
    }
}
