/*
 * Deferred step that puts the banner into the overlay view if it has no parent.
 */
package app.ads.max;

class ReattachBannerTask implements Runnable {
    final PollController owner;

    ReattachBannerTask(PollController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.addBannerToOverlay();
    }
}
