package app.ads.max;

class RefreshTask2 implements Runnable {
    final PollController owner;

    RefreshTask2(PollController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onDetach();
    }
}
