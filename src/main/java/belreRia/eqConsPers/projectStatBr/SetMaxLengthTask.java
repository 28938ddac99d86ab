/*
 * Looks up the input field registered under viewId and sets its maximum length; an id with no
 * registered field does nothing.
 */
package belreRia.eqConsPers.projectStatBr;

class SetMaxLengthTask implements Runnable {
    final int viewId;
    final int maxLength;

    SetMaxLengthTask(int viewId, int maxLength) {
        this.viewId = viewId;
        this.maxLength = maxLength;
    }

    @Override // java.lang.Runnable
    public void run()
    {
        InputField editText = (InputField) configurationMes.inputFields.get(this.viewId);
        if (editText != null) {
            editText.setMaxLength(this.maxLength);
        }
    }
}
