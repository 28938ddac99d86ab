package prineNo.functionGetterFeature.exitControlSolution;

import app.ads.max.PollController;

// Sets the primary flag: the banners hide (and come back after the cooldown) or show again.
class HideBannersTask implements Runnable {
    final boolean hide;

    HideBannersTask(boolean hide) {
        this.hide = hide;
    }

    @Override
    public void run() {
        InterstitialCooldown.forced = hide;
        for (PollController m : operScheduler.handlers.values()) {
            m.setBannerHidden(hide);
        }
        if (hide) {
            byteCompId.scheduleDelayedReset();
        }
    }
}
