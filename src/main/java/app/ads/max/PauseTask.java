/*
 * Runnable that, when run, tells its PollController to mark itself paused.
 */
package app.ads.max;

class PauseTask implements Runnable {
    final PollController owner;

    PauseTask(PollController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.markPaused();
    }
}
