/*
 * Tells the owner's renderer to handle a pause, reading the renderer when run.
 */
package belreRia.eqConsPers.projectStatBr;

class PauseTask implements Runnable {
    final placementSave owner;

    PauseTask(placementSave owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.renderer.handleOnPause();
    }
}
