package app.ads.max;

class RefreshTask3 implements Runnable {

    RefreshTask3(PollController pollController) {

        owner = pollController;
    }

    final PollController owner;

    @Override
    public void run() {
        owner.markClosed(owner.getAppId());
        owner.onStart();
    }
}
