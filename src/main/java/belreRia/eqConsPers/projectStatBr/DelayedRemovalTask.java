package belreRia.eqConsPers.projectStatBr;

/** Gives the engine a video player's event. */
class DelayedRemovalTask implements Runnable {
    final bracSuspend owner;
    final int videoId;
    final int event;

    DelayedRemovalTask(bracSuspend owner, int videoId, int event) {
        this.owner = owner;
        this.videoId = videoId;
        this.event = event;
    }

    @Override
    public void run() {
        bracSuspend.defiBracModifier(videoId, event);
    }
}
