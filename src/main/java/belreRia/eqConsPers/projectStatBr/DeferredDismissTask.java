/*
 * Holds a view and an id so that dismissing that id on the view's renderer can run later as a
 * Runnable.
 */
package belreRia.eqConsPers.projectStatBr;

class DeferredDismissTask implements Runnable {

    final placementSave view;

    final int id;

    DeferredDismissTask(placementSave view, int id) {
        this.view = view;
        this.id = id;
    }

    @Override
    public void run() {
        this.view.renderer.dismiss(this.id);
    }

}
