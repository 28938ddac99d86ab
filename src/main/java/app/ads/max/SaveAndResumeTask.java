package app.ads.max;

class SaveAndResumeTask implements Runnable {
    final PollController owner;

    SaveAndResumeTask(PollController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.markStartTimes(owner.getAppId());
        owner.onAttach();
    }
}
