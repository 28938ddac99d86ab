/*
 * Adds FLAG_KEEP_SCREEN_ON to one activity's window when run, keeping the screen on while that
 * window is visible; ActivityStack posts one task per activity, and ClearKeepScreenOnTask undoes
 * it.
 */
package prineNo.functionGetterFeature.appLifecycle;

import android.app.Activity;
import android.view.WindowManager;

class KeepScreenOnTask implements Runnable
{
    final Activity activity;
    final ActivityStack stack;

    KeepScreenOnTask(ActivityStack stack, Activity activity) 
    {
        this.stack = stack;
        this.activity = activity;
    }

    @Override
    public void run() 
    {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    };
}
