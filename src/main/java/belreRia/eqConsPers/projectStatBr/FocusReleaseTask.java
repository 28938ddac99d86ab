package belreRia.eqConsPers.projectStatBr;

class FocusReleaseTask implements Runnable {
    final FocusChangeListener owner;

    FocusReleaseTask(FocusChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        hardDemarshalIn.formCommandFont(2);
        dataArrCombo.setMuted(true);
    }
}
