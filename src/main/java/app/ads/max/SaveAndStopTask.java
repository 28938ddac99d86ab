package app.ads.max;

class SaveAndStopTask implements Runnable {
    final PollController owner;

    SaveAndStopTask(PollController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.markFirstShow(owner.getAppId());
        owner.onReady();
    }
}
