/*
 * Runnable that, when run, asks its PollController to schedule a refresh.
 */
package app.ads.max;

class ShutdownTask implements Runnable {
    final PollController owner;

    ShutdownTask(PollController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scheduleRefresh();
    }
}
