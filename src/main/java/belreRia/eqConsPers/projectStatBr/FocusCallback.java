package belreRia.eqConsPers.projectStatBr;

class FocusCallback implements Runnable {
    @Override
    public void run() {
		dataArrCombo.setMuted(false);
        hardDemarshalIn.formCommandFont(0);
    }
}
