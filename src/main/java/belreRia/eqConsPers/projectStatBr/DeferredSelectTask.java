/*
 * Stores a view and an id; when run, asks the view's renderer to select that id.
 */
package belreRia.eqConsPers.projectStatBr;

class DeferredSelectTask implements Runnable {

    final placementSave view;

    final int id;

    DeferredSelectTask(placementSave view, int id) {
        this.view = view;
        this.id = id;
    }

    @Override
    public void run() {
        this.view.renderer.select(this.id);
    }

}
