/*
 * Runs a check for a SplashActivity. When the activity's stopped flag is set, the task stores in
 * sessionChecked whether DeviceSecurityUtils reports the app in the foreground. If it is not in
 * the foreground, the task calls lifeInva.signContainment. When the activity is not stopped, the
 * task only logs.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.logging.DeviceSecurityUtils;
import prineNo.gePostfix.robQueue.lifeInva;

class SessionCheckTask implements Runnable {
    final SplashActivity activity;

    SessionCheckTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.activity.stopped) {
            // The result is kept on the activity, so other code can read it after the task ends.
            // It is overwritten each time this branch runs.
            this.activity.sessionChecked = DeviceSecurityUtils.isAppInForeground(this.activity);
            if (!this.activity.sessionChecked) {
                // Passes null as the second argument.
                lifeInva.signContainment(StringDecoder.decode(new byte[0], new byte[0], (byte) 114), null);
            }
            AppLogger.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) 114), StringDecoder.decodeKeyFirst((byte) 114, new byte[0], new byte[0]) + this.activity.sessionChecked);
            return;
        }
        AppLogger.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) 114), StringDecoder.decode(new byte[0], new byte[0], (byte) 114));
    }
}
