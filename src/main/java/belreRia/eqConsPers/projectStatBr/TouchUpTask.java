/*
 * Passes one pointer's index and x and y position to the owner's renderer setPosition when run.
 */
package belreRia.eqConsPers.projectStatBr;

class TouchUpTask implements Runnable {

    final placementSave owner;
    final int index;
    final float x;
    final float y;

    TouchUpTask(placementSave owner,int index, float x, float y) {
        this.owner=owner;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        owner.renderer.setPosition(index,x,y);
    }
}
