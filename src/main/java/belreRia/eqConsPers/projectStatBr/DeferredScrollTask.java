/*
 * Captures a list position and an x and y scroll offset with a view, and when run passes all three
 * unchanged to the view's renderer scrollTo.
 */
package belreRia.eqConsPers.projectStatBr;

class DeferredScrollTask implements Runnable {

    final placementSave view;

    final int position;

    final float scrollX;

    final float scrollY;

    DeferredScrollTask(placementSave view, int position, float scrollX, float scrollY) {
        this.view = view;
        this.position = position;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    @Override
    public void run() {
        this.view.renderer.scrollTo(this.position, this.scrollX, this.scrollY);
    }

}
