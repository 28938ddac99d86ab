package belreRia.eqConsPers.projectStatBr;

class DeferredDismissTask implements Runnable {

    final placementSave placement;

    final int id;

    DeferredDismissTask(placementSave renderer, int id) {
        this.placement = renderer;
        this.id = id;
    }

    @Override
    public void run() {
        this.placement.renderer.dismiss(this.id);
    }

}
