/*
 * Passes one pointer's index and x and y position to the view's renderer dispatchPoint when run.
 */
package belreRia.eqConsPers.projectStatBr;

class TouchDownTask implements Runnable {
    final placementSave view;
    final int index;
    final float x;
    final float y;

    TouchDownTask(placementSave view, int index, float x, float y) {
        this.view = view;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.view.renderer.dispatchPoint(this.index, this.x, this.y);
    }
}
