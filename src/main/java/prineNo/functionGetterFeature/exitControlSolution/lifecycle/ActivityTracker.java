/*
 * Tracks one watched activity through the application's lifecycle callbacks and finishes it on
 * request. onActivityCreated keeps a weak reference to an activity whose local class name is in
 * the watched list, and clears the destroyed flag. onActivityDestroyed sets that flag for a
 * watched activity. scheduleFinish does nothing unless finishEnabled was switched on through
 * FinishToggleListener. Otherwise it posts a FinishActivityTask, which reads this shared state
 * when it runs 100 ms later.
 */
package prineNo.functionGetterFeature.exitControlSolution.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.signContainment.EventDispatcher;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import app.ads.max.PollController;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Set when a watched activity is destroyed and reset when one is created; FinishActivityTask
     * skips finishing while it is true.
     */
    boolean destroyed = false;
    boolean finishEnabled = false;
    /**
     * Weak, so this process-wide instance does not keep a closed activity in memory.
     */
    WeakReference<Activity> activityRef;
    private static final String logTag = "prineNo.functionGetterFeature.exitControlSolution.o6wggz3ce.qndeqsyo";
    private static final long finishDelay = 100;
    private String[] watchedActivities = {};

    private void logMessage(String message) {
        AppLogger.log(logTag, message);
    }

    /**
     * The instance is created when InstanceHolder is first used.
     */
    public static ActivityTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void scheduleFinish(final PollController callback, final boolean notifyResult) {
        AppLogger.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -106) + activityRef + StringDecoder.decode(new byte[]{}, (byte) -106, new byte[]{}) + finishEnabled);
        if (!finishEnabled) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so the caller needs a thread with
        // one, such as the main thread; the task runs on that thread.
        Handler handler = new Handler();
        Runnable runnable = new FinishActivityTask(this, callback, notifyResult);
        handler.postDelayed(runnable, finishDelay);

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppLogger.log(logTag, StringDecoder.decode(new byte[]{}, (byte) -106, new byte[]{}) + activity.getLocalClassName());
        // Cleared on every creation, so only a watched activity that was the most recently created
        // is tracked.
        activityRef = null;
        if (Arrays.asList(watchedActivities).contains(activity.getLocalClassName())) {
            AppLogger.log(logTag, StringDecoder.decode(new byte[]{}, (byte) -106, new byte[]{}) + activity.getLocalClassName());
            activityRef = new WeakReference<>(activity);
            destroyed = false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (Arrays.asList(watchedActivities).contains(activity.getLocalClassName())) {
            AppLogger.log(logTag, activity.getLocalClassName() + StringDecoder.decode(new byte[]{}, (byte) -106, new byte[]{}));
            destroyed = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppLogger.log(logTag, activity.getLocalClassName() + StringDecoder.decode((byte) -106, new byte[]{}, new byte[]{}));
    }



    /**
     * Registers the toggle listener, so finishEnabled follows dispatched events from construction
     * on.
     */
    ActivityTracker() {
        // listens for the events that enable or disable finishing
        EventDispatcher.getInstance().addListener(new FinishToggleListener(this));
    }
    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
}
