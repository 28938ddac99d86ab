package belreRia.eqConsPers.projectStatBr;

class ArrayDrawTask implements Runnable {
    final placementSave renderer;
    final int[] indices;
    final float[] xs;
    final float[] ys;

    ArrayDrawTask(placementSave renderer, int[] indices, float[] xs, float[] ys) {
        this.renderer = renderer;
        this.indices = indices;
        this.xs = xs;
        this.ys = ys;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.renderer.renderer.dispatchPoints(this.indices, this.xs, this.ys);
    }
}
