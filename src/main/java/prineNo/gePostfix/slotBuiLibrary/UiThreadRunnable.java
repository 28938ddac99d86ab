package prineNo.gePostfix.slotBuiLibrary;

import android.app.Activity;

/** Executes action on UI thread */
class UiThreadRunnable implements Runnable {
    final Activity activity;
    final Runnable action;

    UiThreadRunnable(Activity activity, Runnable runnable) {
        this.activity = activity;
        this.action = runnable;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (action != null) action.run();
            }
        });
    }
}
