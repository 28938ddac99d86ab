/*
 * Runnable that clears the poll controller's dismissed state when it runs.
 */
package app.ads.max;

class UpdateTask implements Runnable {
    UpdateTask(PollController pollController) {

        owner = pollController;
    }

    final PollController owner;

    @Override
    public void run() {
        owner.clearDismissed();
    }
}
