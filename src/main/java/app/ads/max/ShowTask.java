package app.ads.max;

class ShowTask implements Runnable {

    ShowTask(PollController pollController) {

        owner = pollController;
    }

    final PollController owner;

    @Override
    public void run() {
        owner.markStart(owner.getAppId());
        owner.afterStart();
    }
}
