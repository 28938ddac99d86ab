/*
 * Runnable that clears PollController's shared cache when posted to the scheduler.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import app.ads.max.PollController;

class ClearCacheTask implements Runnable {
    @Override
    public void run() {
        PollController.clearCache();
    }
}
