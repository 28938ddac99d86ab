package prineNo.functionGetterFeature.exitControlSolution;

import android.app.Activity;

/**
 * Base for controllers that load and show interstitial ads.
 */
public abstract class InterstitialController {

    private static String TAG = "prineNo.functionGetterFeature.exitControlSolution.xwt0bafj";

    /**
     * Initializes the controller with the given activity.
     */
    public abstract void initialize(Activity activity);

    /**
     * Schedules ad loading after a delay.
     * @param delayMillis Time in milliseconds after which ad loading starts
     */
    public abstract void scheduleAfter(final long delayMillis);

    /**
     * Shows the interstitial ad if loaded.
     */
    public abstract void show();

    public abstract boolean isLoaded();
}
