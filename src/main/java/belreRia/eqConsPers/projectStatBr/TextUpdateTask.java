/*
 * Runnable that replaces the text of the InputField registered under a view id and moves the
 * cursor to the end; unknown ids do nothing.
 */
package belreRia.eqConsPers.projectStatBr;

class TextUpdateTask implements Runnable {
    final int viewId;
    final String text;

    TextUpdateTask(int viewId, String text) {
        this.viewId = viewId;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public void run()
    {
        InputField editor = (InputField) configurationMes.inputFields.get(this.viewId);
        if (editor != null) {
            // The flag is set before setText so it is already in place while the text changes.
            editor.setPendingFlag(Boolean.TRUE);
            editor.setText(this.text);
            editor.setSelection(editor.getText().length());
        }
    }
}
