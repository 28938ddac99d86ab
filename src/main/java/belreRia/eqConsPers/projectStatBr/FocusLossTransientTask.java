/*
 * Passes 2 to hardDemarshalIn.formCommandFont and then mutes through dataArrCombo, the reverse of
 * FocusGainTask's order.
 */
package belreRia.eqConsPers.projectStatBr;

class FocusLossTransientTask implements Runnable {
    final FocusChangeListener owner;

    FocusLossTransientTask(FocusChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        hardDemarshalIn.formCommandFont(2);
        dataArrCombo.setMuted(true);
    }
}
