package belreRia.eqConsPers.projectStatBr;

class DeferredScrollTask implements Runnable {

    final placementSave placement;

    final int position;

    final float scrollX;

    final float scrollY;

    DeferredScrollTask(placementSave renderer, int position, float scrollX, float scrollY) {
        this.placement = renderer;
        this.position = position;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    @Override
    public void run() {
        this.placement.renderer.scrollTo(this.position, this.scrollX, this.scrollY);
    }

}
