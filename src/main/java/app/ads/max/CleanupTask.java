/*
 * Runnable that, when run, asks its PollController to remove the banner.
 */
package app.ads.max;

class CleanupTask implements Runnable {
    final PollController owner;

    CleanupTask(PollController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.removeBanner();
    }
}
