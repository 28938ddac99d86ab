/*
 * Runnable that passes its stored delay to the poll controller's pending-banner reload when it
 * runs.
 */
package app.ads.max;

class DelayedCall implements Runnable {

    final long delayMillis;

    DelayedCall(PollController pollController, long delayMillis) {

        owner = pollController;
        this.delayMillis = delayMillis;
    }

    final PollController owner;

    @Override
    public void run() {
        owner.reloadBannerIfPending(delayMillis);
    }
}
