/*
 * Asks the owner's renderer for one render, reading the renderer when run.
 */
package belreRia.eqConsPers.projectStatBr;

class RefreshTask implements Runnable {
    final placementSave owner;

    RefreshTask(placementSave owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.renderer.renderOnce();
    }
}
