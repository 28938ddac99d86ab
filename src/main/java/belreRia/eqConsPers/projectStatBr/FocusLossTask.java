package belreRia.eqConsPers.projectStatBr;

/** Audio focus lost for good: tells the engine and mutes. */
class FocusLossTask implements Runnable {
    final FocusChangeListener owner;

    FocusLossTask(FocusChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        hardDemarshalIn.formCommandFont(1);
        dataArrCombo.setMuted(true);
    }
}
