/*
 * Deferred step that stamps the owner's start time and then sets its attached flag.
 */
package app.ads.max;

class MarkAttachedTask implements Runnable {
    final PollController owner;

    MarkAttachedTask(PollController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.markStartTimes(owner.getAppId());
        owner.onAttach();
    }
}
