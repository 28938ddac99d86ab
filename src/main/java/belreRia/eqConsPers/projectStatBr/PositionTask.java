package belreRia.eqConsPers.projectStatBr;

class PositionTask implements Runnable {
    final placementSave renderer;
    final int index;
    final float x;
    final float y;

    PositionTask(placementSave renderer, int index, float x, float y) {
        this.renderer = renderer;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.renderer.renderer.dispatchPoint(this.index, this.x, this.y);
    }
}
