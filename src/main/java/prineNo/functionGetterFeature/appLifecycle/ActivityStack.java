/*
 * Tracks the app's live activities in one static stack shared by every ActivityStack object, with
 * the most recently pushed activity on top, and runs the app's exit sequence. Callers push
 * activities and remove or finish them by instance or by exact class; finishing removes an
 * activity from the stack before calling finish on it. The keep-screen-on methods post one task
 * per tracked activity to that activity's UI thread. exitApp finishes every tracked activity, runs
 * the registered exit callbacks in insertion order, kills the processes whose name equals the
 * package name, and then exits the VM.
 */
package prineNo.functionGetterFeature.appLifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * Keeps track of the open activities and handles exiting the app.
 */
@SuppressLint("NamingConventionWarning")
public final class ActivityStack 
{
    private static final String logTag = StringDecoder.decodeByteMiddle(new byte[] {}, (byte) 29, new byte[] {});

    /**
     * Static, so every ActivityStack object, including any made through the package-private
     * constructor, sees the same activities; the last element is treated as the top.
     */
    private static Stack<Activity> activityStack = new Stack<Activity>();
    
    /**
     * Per-instance and insertion-ordered; adding a callback that is already registered has no
     * effect, so each callback runs at most once per exit.
     */
    private Set<ExitCallback> exitCallbacks = new LinkedHashSet<ExitCallback>();
      
    /**
     * Returns the pids of the running processes named after this app's package.
     * 
     * @param context
     */
    private static List<Integer> getAppPids(Context context)
    {
        // Returns an empty list when the process list is unavailable or empty, so the kill loop in
        // exitApp does nothing.
        List<Integer> pids = new ArrayList<Integer>();
        Iterator<ActivityManager.RunningAppProcessInfo> processes = getRunningProcesses(context);

        if (processes == null) 
            return pids;

        String packageName = context.getPackageName();

        while (processes.hasNext()) 
        {
            ActivityManager.RunningAppProcessInfo proc = processes.next();
            // Only exact name matches count, so a process whose name adds a suffix to the package
            // name is not included.
            if (proc.processName.equals(packageName)) 
            {
                pids.add(Integer.valueOf(proc.pid));
            }
        }

        return pids;
    }
  
    /**
     * Runs callbacks in registration order; an exception from one stops the rest and propagates to
     * the catch in exitApp.
     */
    private void notifyExitCallbacks()
    {
        AppLogger.info(logTag, StringDecoder.decodeByteLast(new byte[] {}, new byte[] {}, (byte) 29));
        for (ExitCallback callback : this.exitCallbacks) 
        {
            callback.onExit();
        }
    }

    private static Iterator<ActivityManager.RunningAppProcessInfo> getRunningProcesses(Context context)
    {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decodeByteFirst((byte) 29, new byte[] {}, new byte[] {}));
        
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        
        
        // Null tells getAppPids there is nothing to scan; an empty list is folded into the same
        // case.
        if (procInfos == null || procInfos.isEmpty()) 
            return null;
        
        return procInfos.iterator();
    }

    /**
     * Returns the one instance created when ActivityStackHolder is first initialized.
     */
    public static ActivityStack getInstance()
    {
        return ActivityStackHolder.instance;
    }
    
    ActivityStack() {}

    /**
     * Registers a callback that is notified when the app exits.
     * @param exitCallback
     */
    public void addExitCallback(ExitCallback exitCallback)
    {
        this.exitCallbacks.add(exitCallback);
    }

    /**
     * Finishes all activities, notifies the exit callbacks, kills the app's
     * processes and exits the VM.
     * 
     * @param context
     */
    public void exitApp(Context context) 
    {
        AppLogger.info(logTag, StringDecoder.decodeByteLast(new byte[] {}, new byte[] {}, (byte) 29));
        try 
        {
            // Activities are finished and callbacks notified while the process still runs;
            // processes are killed only after that.
            finishAllActivities();
            notifyExitCallbacks();
            for (int pid : getAppPids(context)) 
            {
                // A pid of 0 is skipped rather than passed to killProcess.
                if (pid != 0) 
                {
                    android.os.Process.killProcess(pid);
                }
            }
            AppLogger.info(logTag, StringDecoder.decodeByteLast(new byte[] {}, new byte[] {}, (byte) 29));
            // Status 0 marks the normal path; any exception in the steps above leads to status -1
            // instead.
            System.exit(0);

        } 
        catch (Exception ex) 
        {
            AppLogger.info(StringDecoder.decodeByteMiddle(new byte[] {}, (byte) 29, new byte[] {}), ex.getMessage());
            System.exit(-1);
        }
    }
      
    /**
     * Scans from the oldest tracked activity and returns the first whose runtime class equals k
     * exactly, so subclasses do not match; returns null if none does.
     */
    public Activity findActivity(Class<?> k)
    {
    	for (final Activity activity : activityStack)
        {
            if(true == activity.getClass().equals(k))
            {
                return activity;
            }
        }

        return null;
    }

    /**
     * Null is ignored. The same activity can be pushed twice, and remove then drops only its first
     * occurrence.
     */
    public void pushActivity(Activity activity)
    {
    	if (activity != null) 
        {
            activityStack.add(activity);
        }
    }

    /**
     * On an empty stack the top is null, which finishActivity ignores, so nothing happens.
     */
    public void finishCurrentActivity()
    {
        Activity activity = getTopActivity();

        finishActivity(activity);
    }

    /**
     * Clears the keep-screen-on flag on every tracked activity's window.
     */
    public void clearKeepScreenOnAll()
    {
        try 
        {
            for (final Activity activity : activityStack) 
            {
                // runOnUiThread runs the task at once when called on that activity's UI thread and
                // queues it otherwise, so the flag may change after this method returns.
                activity.runOnUiThread(new ClearKeepScreenOnTask(this, activity));
            }
        } 
        catch (Throwable tr) 
        {
            AppLogger.error(ActivityStack.logTag, tr.getMessage());
        }
    }

    /**
     * Son eklene activitynin referansını döndürür. 
     */
    public Activity getTopActivity()
    {
        Activity activity;

        if(true == activityStack.isEmpty())
            activity = null;
        else
            activity = activityStack.lastElement();

        return activity;
    }

    /**
     * Keeps only activities whose class equals k exactly; with a null k no class matches, so every
     * activity is finished.
     */
    public void finishAllExcept(Class<?> k)
    {
        // Iterate over a copy, finishActivity removes from the stack
        for (Activity activity : new ArrayList<Activity>(activityStack))
        {
            if(!activity.getClass().equals(k))
            {
                finishActivity(activity);
            }
        }
    }

    public void finishActivity(Activity activity)
    {
        if (activity != null) 
        {
            // remove does nothing when the activity is not tracked, but finish is still called on
            // it.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishActivity(Class<?> k) 
    {
        // Iterate over a copy, finishActivity removes from the stack
        for (Activity activity : new ArrayList<Activity>(activityStack)) 
        {
            if(true == activity.getClass().equals(k))
                finishActivity(activity);
        }
    }

    public void finishAllActivities()
    {
        AppLogger.info(logTag, StringDecoder.decodeByteLast(new byte[] {}, new byte[] {}, (byte) 29));
        
        // Every activity is finished first and the stack is cleared afterwards; nothing is removed
        // inside the loop, so iterating the live stack is not disturbed.
        for (final Activity activity : activityStack) 
        {
            activity.finish();
        }

        activityStack.clear();
    }
    
    public int getActivityCount() 
    {
        return activityStack.size();
    }

    /**
     * Stops tracking the activity without calling finish on it.
     */
    public void removeActivity(Activity activity) 
    {
        if (activity != null) 
        {
            activityStack.remove(activity);
        }
    }
    
    /**
     * Sets the keep-screen-on flag on every tracked activity's window.
     * Undo it with <b>ActivityStack.getInstance().clearKeepScreenOnAll()</b>.
     */
    public void addKeepScreenOnAll()
    {
        try 
        {
            for (final Activity activity : activityStack) 
            {
                activity.runOnUiThread(new KeepScreenOnTask(this, activity));
            }
        } 
        catch (Throwable tr) 
        {
            AppLogger.error(ActivityStack.logTag, tr.getMessage());
        }
    }
}
