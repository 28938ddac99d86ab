package belreRia.eqConsPers.projectStatBr;

class DeferredCallback implements Runnable {
    final placementSave           renderer;
    final String md;

    DeferredCallback(placementSave r, String m) {
        renderer = r;
        md  = m;
    }

    @Override
    public void run() {
        renderer.renderer.handleText(md);
    }
}
