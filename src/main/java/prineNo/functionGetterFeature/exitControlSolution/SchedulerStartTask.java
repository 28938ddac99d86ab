package prineNo.functionGetterFeature.exitControlSolution;

import app.ads.max.PollController;

// Sets the primary flag: the banners hide (and come back after the cooldown) or show again.
class SchedulerStartTask implements Runnable {
    final boolean show;

    SchedulerStartTask(boolean show) {
        this.show = show;
    }

    @Override
    public void run() {
        InterstitialCooldown.forced = show;
        for (PollController m : operScheduler.handlers.values()) {
            m.setBannerHidden(show);
        }
        if (show) {
            byteCompId.scheduleDelayedReset();
        }
    }
}
