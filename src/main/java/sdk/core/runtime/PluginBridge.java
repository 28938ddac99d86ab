/*
 * Static bridge between the game activity and the app's services. attach stores the host and hands
 * it to ConfigRegistry. The lifecycle methods forward each callback in a fixed order to activity
 * tracking, exit and ad scheduling, memory and usage tracking, analytics and orientation. The
 * stored activity and overlay layer are shared static state, and onDestroy clears them only when
 * the destroyed activity is the attached one. onCreate does not run the orientation setup at once;
 * it queues it on TaskScheduler until the scheduler is started.
 */
package sdk.core.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import app.player.activity.BaseGameActivity;
import belreRia.eqConsPers.projectStatBr.dataArrCombo;

import prineNo.endInte.inInstantiated.CompletionCallback;
import prineNo.endInte.inInstantiated.arrayFunctionalityPixe.ImagePicker;
import prineNo.endInte.inInstantiated.analytics.TenjinAnalytics;
import prineNo.endInte.inInstantiated.memorylog.MemoryMonitor;
import prineNo.endInte.inInstantiated.rankConcurrentBinding.OrientationController;
import prineNo.endInte.inInstantiated.shareInfo.UsageTracker;
import prineNo.functionGetterFeature.exitControlSolution.ExitManager;
import prineNo.functionGetterFeature.exitControlSolution.operScheduler;
import prineNo.functionGetterFeature.appLifecycle.ActivityStack;
import prineNo.functionGetterFeature.stackSignPlacement.priorityInitializationConfiguration;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.gePostfix.robQueue.lifeInva;
import sdk.core.runtime.scheduling.TaskScheduler;

/**
 * Where the game activity forwards its lifecycle to the app's services, and where it hands on
 * the layer that overlays (ads, loading screens) are laid on.
 */
public final class PluginBridge {
    /** True while the engine's own player is shown over the game view. */
    public static boolean isShowing = false;
    /**
     * Set only by attach; onDestroy nulls it only for the same instance, so destroying a second
     * copy of the activity leaves the running one in place.
     */
    private static Activity activity;
    /**
     * Cleared together with the activity in onDestroy, so the overlay layer never outlives the
     * activity that attached it.
     */
    private static RelativeLayout overlayLayout;

    private PluginBridge() {
    }

    /**
     * Needs to run before anything reads ConfigRegistry, because this is where ConfigRegistry
     * receives its context; a later call replaces the stored activity.
     */
    public static void attach(Activity host) {
        activity = host;
        ConfigRegistry.init(host);
    }

    public static Activity getActivity() {
        return activity;
    }

    /**
     * Analytics is started with the Application rather than the activity.
     */
    public static void initialize(Activity host) {
        TenjinAnalytics.initialize(host.getApplication(), false);
    }

    /**
     * The cast on the next lines means a host that is not a BaseGameActivity throws
     * ClassCastException after the activity has already been pushed onto ActivityStack.
     */
    public static void onCreate(final Activity host, final Bundle savedInstanceState) {
        ActivityStack.getInstance().pushActivity(host);
        priorityInitializationConfiguration.start((BaseGameActivity) host);
        dataArrCombo.addActivityResultListener(ImagePicker.resultListener);
        ExitManager.attach(host);
        operScheduler.initDone(host);
        MemoryMonitor.onActivityCreated(host, savedInstanceState);
        UsageTracker.init(host, savedInstanceState);
        // The orientation is applied to dataArrCombo's activity, which the start-up task (InitTask, 20 ms) sets.
        TaskScheduler.postWhenReady(new Runnable() {
            @Override
            public void run() {
                // Runs only after TaskScheduler.start, and then 20 ms later: with waitForReady
                // true the task waits in the queue until the scheduler starts, and it is not
                // urgent, so it keeps its place behind earlier work.
                OrientationController.onActivityCreate(host, savedInstanceState);
            }
        }, 20, false, true);
    }

    /**
     * Order matters: ExitManager is resumed before the session starts, and the orientation sensor
     * comes last.
     */
    public static void onResume(Activity host) {
        TenjinAnalytics.resumeTracking(host);
        ExitManager.resumeAll();
        lifeInva.startSession();
        OrientationController.startSensor(host);
    }

    /**
     * Mirrors onResume, pausing ExitManager before the orientation sensor is stopped.
     */
    public static void onPause(Activity host) {
        ExitManager.pauseAll();
        OrientationController.stopSensor(host);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * ActivityStack and ExitManager are updated for any host, but only the attached activity
     * clears the shared fields.
     */
    public static void onDestroy(Activity host) {
        ActivityStack.getInstance().removeActivity(host);
        ExitManager.stopAll();
        if (activity == host) {
            activity = null;
            overlayLayout = null;
        }
    }

    public static void setOverlayLayout(RelativeLayout layout) {
        overlayLayout = layout;
    }

    public static RelativeLayout getOverlayLayout() {
        return overlayLayout;
    }

    /** Calls back once, after the view's first layout pass. */
    public static void whenLaidOut(final View view, final CompletionCallback callback) {
        // The listener removes itself before calling back, so the callback fires once even though
        // global layout runs on every layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onComplete();
            }
        });
    }
}
