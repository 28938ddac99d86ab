/*
 * Static device queries: the platform SDK level, and whether a process whose name equals the app's
 * package name is in the foreground.
 */
package prineNo.functionGetterFeature.logging;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

public final class DeviceSecurityUtils {
    private DeviceSecurityUtils() {
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Whether one of this app's processes is running in the foreground. */
    public static boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // The process list can be null, and that case counts as not in the foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only foreground importance counts, and the name must match exactly. A process that
            // is visible but not in the foreground gives false, and so does a secondary process
            // whose name adds a suffix such as ":remote".
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
