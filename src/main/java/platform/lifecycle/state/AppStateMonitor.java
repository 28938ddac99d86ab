/*
 * Keeps one process-wide AppStateMonitor that registers itself for activity lifecycle callbacks
 * when a listener is first added from an application. From then on it passes each activity resume
 * to every listener added so far. Every other lifecycle callback is left empty.
 */
package platform.lifecycle.state;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

// Tells its listeners when an activity of the app resumes.
public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {

    public interface ResumeListener {
        void onResume();
    }

    private static final AppStateMonitor instance = new AppStateMonitor();
    private static Application registeredOn;
    private final List<ResumeListener> listeners = new ArrayList<>();

    public static synchronized void addResumeListener(Activity activity, ResumeListener listener) {
        // Registers only when the application differs from the last one seen, so further listeners
        // from the same app do not register the callbacks twice.
        if (registeredOn != activity.getApplication()) {
            registeredOn = activity.getApplication();
            registeredOn.registerActivityLifecycleCallbacks(instance);
        }
        // Duplicates are kept, so a listener added twice is told twice per resume.
        instance.listeners.add(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Iterates a copy, so a listener that adds listeners during the loop causes no
        // ConcurrentModificationException; the new ones are told from the next resume.
        for (ResumeListener listener : new ArrayList<>(listeners)) {
            listener.onResume();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
