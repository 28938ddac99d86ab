package belreRia.eqConsPers.projectStatBr;

class FocusReleaseTask implements Runnable {
    final AudioFocusHandler owner;

    FocusReleaseTask(AudioFocusHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        hardDemarshalIn.formCommandFont(2);
        dataArrCombo.setActive(false);
    }
}
