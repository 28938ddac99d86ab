package belreRia.eqConsPers.projectStatBr;

class PositionForwarder implements SizeListener {

    final bracSuspend owner;

    PositionForwarder(bracSuspend owner) {
        this.owner = owner;
    }

    @Override
    public void onSizeChanged(int w, int h) {
        owner.activity.runOnUi(new DelayedRemovalTask(owner,w, h));
    }
}
