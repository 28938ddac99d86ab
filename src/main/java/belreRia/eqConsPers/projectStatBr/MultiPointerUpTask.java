package belreRia.eqConsPers.projectStatBr;

class MultiPointerUpTask implements Runnable {
    final placementSave owner;
    final int[] pointerIds;
    final float[] xs;
    final float[] ys;

    MultiPointerUpTask(placementSave owner, int[] pointerIds, float[] xs, float[] ys) {
        this.owner = owner;
        this.pointerIds = pointerIds;
        this.xs = xs;
        this.ys = ys;
    }

    @Override
    public void run() {
        owner.renderer.dispatchPoints(pointerIds, xs, ys);
    }
}
