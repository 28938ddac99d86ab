/*
 * Unmutes first, then passes 0 to hardDemarshalIn.formCommandFont.
 */
package belreRia.eqConsPers.projectStatBr;

class FocusGainTask implements Runnable {
    @Override
    public void run() {
		dataArrCombo.setMuted(false);
        hardDemarshalIn.formCommandFont(0);
    }
}
