/*
 * Carries a key code and passes it to the owner's renderer handleKeyDown, reading the renderer
 * when run.
 */
package belreRia.eqConsPers.projectStatBr;

class KeyDownTask implements Runnable {
    final placementSave owner;
    final int keyCode;

    KeyDownTask(placementSave owner, int keyCode) {
        this.owner = owner;
        this.keyCode = keyCode;
    }

    @Override
    public void run() {
        owner.renderer.handleKeyDown(keyCode);
    }
}
