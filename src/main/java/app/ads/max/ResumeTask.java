/*
 * Deferred resume step: clears the closed flag, then onStart resets isDismissed and reloads empty
 * slot types.
 */
package app.ads.max;

class ResumeTask implements Runnable {

    ResumeTask(PollController pollController) {

        owner = pollController;
    }

    final PollController owner;

    @Override
    public void run() {
        owner.clearClosed(owner.getAppId());
        owner.onStart();
    }
}
