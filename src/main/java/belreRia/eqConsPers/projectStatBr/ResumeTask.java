/*
 * Tells the owner's renderer to handle a resume, reading the renderer when run.
 */
package belreRia.eqConsPers.projectStatBr;

class ResumeTask implements Runnable {
    final placementSave owner;

    ResumeTask(placementSave owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.renderer.handleOnResume();
    }
}
