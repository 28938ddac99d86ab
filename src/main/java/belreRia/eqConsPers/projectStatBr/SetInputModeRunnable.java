/*
 * Looks up the input field registered under viewId in configurationMes.inputFields and sets its
 * input mode; an id with no field does nothing.
 */
package belreRia.eqConsPers.projectStatBr;

class SetInputModeRunnable implements Runnable
{
    final int viewId;
    final int inputMode;
    
    SetInputModeRunnable(final int viewId, final int inputMode) {
        this.viewId = viewId;
        this.inputMode = inputMode;
    }
    
    @Override
    public void run() {
        final InputField inputField = (InputField) configurationMes.inputFields.get(this.viewId);
        if (inputField != null) {
            inputField.setInputMode(this.inputMode);
        }
    }
}
