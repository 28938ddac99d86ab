/*
 * Runnable that sets the hint text of the InputField registered under viewId in
 * configurationMes.inputFields, skipping ids with no field.
 */
package belreRia.eqConsPers.projectStatBr;

class SetHintRunnable implements Runnable
{
    final int viewId;
    final String hint;
    
    SetHintRunnable(final int viewId, final String hint) {
        this.viewId = viewId;
        this.hint = hint;
    }
    
    @Override
    public void run() {
        final InputField inputField = (InputField) configurationMes.inputFields.get(this.viewId);
        if (inputField != null) {
            inputField.setHint(this.hint);
        }
    }
}
