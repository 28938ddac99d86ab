package belreRia.eqConsPers.projectStatBr;

class FocusCallback implements Runnable {
    @Override
    public void run() {
		dataArrCombo.setActive(true);
        hardDemarshalIn.formCommandFont(0);
    }
}
