/*
 * Carries a key code and passes it to the owner's renderer handleKeyUp, reading the renderer when
 * run.
 */
package belreRia.eqConsPers.projectStatBr;

class KeyUpTask implements Runnable {
    final placementSave owner;
    final int keyCode;

    KeyUpTask(placementSave owner, int keyCode) {
        this.owner = owner;
        this.keyCode = keyCode;
    }

    @Override
    public void run() {
        owner.renderer.handleKeyUp(keyCode);
    }
}
