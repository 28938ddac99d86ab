package belreRia.eqConsPers.projectStatBr;

/** Audio focus lost for a moment, may duck: tells the engine. */
class FocusDuckTask implements Runnable {
    final FocusChangeListener owner;

    FocusDuckTask(FocusChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        hardDemarshalIn.formCommandFont(3);
    }
}
