/*
 * Forwards each player event by wrapping it in a VideoEventTask and handing that to the owner
 * activity's runOnUi.
 */
package belreRia.eqConsPers.projectStatBr;

class VideoEventForwarder implements VideoEventListener {

    final bracSuspend owner;

    VideoEventForwarder(bracSuspend owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoEvent(int videoId, int event) {
        owner.activity.runOnUi(new VideoEventTask(owner, videoId, event));
    }
}
