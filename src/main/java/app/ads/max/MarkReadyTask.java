/*
 * Deferred step that records the first show time once, then sets readyToShow on the owner.
 */
package app.ads.max;

class MarkReadyTask implements Runnable {
    final PollController owner;

    MarkReadyTask(PollController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.markFirstShow(owner.getAppId());
        owner.onReady();
    }
}
