/*
 * Deferred step that sets the owner's started flag; afterStart in PollController then sets
 * readyToShow.
 */
package app.ads.max;

class MarkStartedTask implements Runnable {

    MarkStartedTask(PollController pollController) {

        owner = pollController;
    }

    final PollController owner;

    @Override
    public void run() {
        owner.markStart(owner.getAppId());
        owner.afterStart();
    }
}
