/*
 * Captures a player id and event code when built and, when run, passes them unchanged to the
 * static bracSuspend.defiBracModifier.
 */
package belreRia.eqConsPers.projectStatBr;

/** Gives the engine a video player's event. */
class VideoEventTask implements Runnable {
    final bracSuspend owner;
    final int videoId;
    final int event;

    VideoEventTask(bracSuspend owner, int videoId, int event) {
        this.owner = owner;
        this.videoId = videoId;
        this.event = event;
    }

    @Override
    public void run() {
        bracSuspend.defiBracModifier(videoId, event);
    }
}
