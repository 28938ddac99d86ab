/*
 * Runnable that forwards each run to the owning PollController's onRelease callback.
 */
package app.ads.max;

class FlushTask implements Runnable {
    final PollController owner;

    FlushTask(PollController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onRelease();
    }
}
