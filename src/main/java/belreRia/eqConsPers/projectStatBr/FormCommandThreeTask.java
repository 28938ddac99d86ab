package belreRia.eqConsPers.projectStatBr;

/** Audio focus lost for a moment, may duck: tells the engine. */
class FormCommandThreeTask implements Runnable {
    final FocusChangeListener owner;

    FormCommandThreeTask(FocusChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        hardDemarshalIn.formCommandFont(3);
    }
}
