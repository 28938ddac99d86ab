/*
 * Runnable that asks each handler in operScheduler.handlers, in the map's insertion order, to
 * schedule its first load.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import app.ads.max.PollController;

class BannerFirstLoadTask implements Runnable {
    @Override
    public void run() {
        for (PollController m : operScheduler.handlers.values()) {
            m.scheduleFirstLoad();
        }
    }
}
