/*
 * Hands the arrays of pointer indices and x and y positions, as given, to the view's renderer
 * dispatchPoints when run.
 */
package belreRia.eqConsPers.projectStatBr;

class TouchCancelTask implements Runnable {
    final placementSave view;
    final int[] indices;
    final float[] xs;
    final float[] ys;

    TouchCancelTask(placementSave view, int[] indices, float[] xs, float[] ys) {
        this.view = view;
        this.indices = indices;
        this.xs = xs;
        this.ys = ys;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.view.renderer.dispatchPoints(this.indices, this.xs, this.ys);
    }
}
