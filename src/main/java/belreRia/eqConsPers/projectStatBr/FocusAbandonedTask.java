package belreRia.eqConsPers.projectStatBr;

/** After audio focus is given up: tells the engine there is no focus state to keep. */
class FocusAbandonedTask implements Runnable {
    @Override
    public void run() {
        hardDemarshalIn.formCommandFont(0);
    }
}
