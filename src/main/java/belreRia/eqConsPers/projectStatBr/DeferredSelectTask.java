package belreRia.eqConsPers.projectStatBr;

class DeferredSelectTask implements Runnable {

    final placementSave placement;

    final int id;

    DeferredSelectTask(placementSave renderer, int id) {
        this.placement = renderer;
        this.id = id;
    }

    @Override
    public void run() {
        this.placement.renderer.select(this.id);
    }

}
