package belreRia.eqConsPers.projectStatBr;

class SinglePointerDownTask implements Runnable {
    final placementSave owner;
    final int index;
    final float x;
    final float y;

    SinglePointerDownTask(placementSave owner, int index, float x, float y) {
        this.owner = owner;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        owner.renderer.dispatchPoint(index, x, y);
    }
}
