/*
 * Receives what-888 messages from OrientationSensorListener, with arg1 the device angle in degrees
 * and arg2 0 when landscape mode is active, and applies a time-based debounce. A reading in the 45
 * to 135 band or the 225 to 315 band first records that side in pendingSide with a timestamp;
 * later readings in the same band, once more than RESET_DELAY_MS has passed, request
 * REVERSE_LANDSCAPE or LANDSCAPE respectively. Any other reading, including -1 or portrait mode,
 * clears the pending side. Messages are ignored while coBasePrefix.isShowing is true.
 */
package prineNo.endInte.inInstantiated.rankConcurrentBinding;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import prineNo.endInte.inInstantiated.coBasePrefix;
import prineNo.functionGetterFeature.logging.AppLogger;

// Switches between the two landscape orientations once the device has stayed on one side long enough
public class OrientationHandler extends Handler {
    private static final int NO_SIDE = -1;
    private static final int LANDSCAPE_LEFT = 0;
    private static final int LANDSCAPE_RIGHT = 1;
    private int pendingSide = NO_SIDE;
    private static final int RESET_DELAY_MS = 500;
    private long lastChangeTime = 0;
    private Activity activity;

    public OrientationHandler(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message message) {
        if (coBasePrefix.isShowing) {
            return; // Early exit
        }
        // 888 must match the message code used by OrientationSensorListener.
        if (message.what == 888) {
            int degrees = message.arg1;          // Full 360°
            boolean isLandscape = message.arg2 == 0;
            if (!isLandscape) {
                // Resetting restarts the wait, so returning to a side needs a fresh 500 ms.
                if (pendingSide != NO_SIDE) {
                    pendingSide = NO_SIDE;
                    lastChangeTime = System.currentTimeMillis();
                }
            } else if (degrees > 45 && degrees < 135) {
                // Example: 100 degrees at t=0 records LANDSCAPE_RIGHT; another at t=300 does
                // nothing; at t=600 the gap of 600 ms exceeds 500, so REVERSE_LANDSCAPE is
                // requested, and again on every later matching message since the timestamp is not
                // refreshed.
                if (pendingSide != LANDSCAPE_RIGHT) { // check if same rotation in previous call
                    pendingSide = LANDSCAPE_RIGHT;
                    lastChangeTime = System.currentTimeMillis();
                } else {
                    if (System.currentTimeMillis() - lastChangeTime > RESET_DELAY_MS) {
                        try {
                            activity.setRequestedOrientation(
                                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        } catch (Exception e) {
                            AppLogger.error(EMPTY_TAG, e.getMessage());
                        }
                    }
                }
            } else if (degrees > 225 && degrees < 315) {
                if (pendingSide != LANDSCAPE_LEFT) {
                    pendingSide = LANDSCAPE_LEFT;
                    lastChangeTime = System.currentTimeMillis();
                } else {
                    if (System.currentTimeMillis() - lastChangeTime > RESET_DELAY_MS) {
                        try {
                            activity.setRequestedOrientation(
                                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } catch (Exception e) {
                            AppLogger.error(EMPTY_TAG, e.getMessage());
                        }
                    }
                }
            } else {
                // Not landscape, reset state for pending one
                if (pendingSide != NO_SIDE) {
                    pendingSide = NO_SIDE;
                    lastChangeTime = System.currentTimeMillis();
                }
            }
        }

        super.handleMessage(message);
    }

    private static final String EMPTY_TAG = "";

}
