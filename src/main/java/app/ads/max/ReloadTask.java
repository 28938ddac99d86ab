/*
 * Runnable whose run hands control to the PollController's onTimeout handler, nothing more.
 */
package app.ads.max;

class ReloadTask implements Runnable {
    final PollController owner;

    ReloadTask(PollController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onTimeout();
    }
}
