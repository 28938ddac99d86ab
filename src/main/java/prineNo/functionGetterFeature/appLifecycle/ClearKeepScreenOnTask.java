/*
 * Clears FLAG_KEEP_SCREEN_ON from one activity's window when run, so the screen can turn off
 * again; ActivityStack posts one task per activity to its UI thread.
 */
package prineNo.functionGetterFeature.appLifecycle;

import android.app.Activity;
import android.view.WindowManager;

class ClearKeepScreenOnTask implements Runnable {
    final Activity activity;
    final ActivityStack stack;

    ClearKeepScreenOnTask(ActivityStack stack, Activity activity)
    {
        this.stack = stack;
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    };
}
