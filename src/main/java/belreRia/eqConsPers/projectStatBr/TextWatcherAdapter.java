/*
 * After each edit, sends the field's whole text through the host to configurationMes.applyText,
 * unless the field's pending flag marks the change to be skipped.
 */
package belreRia.eqConsPers.projectStatBr;

import android.text.Editable;
import android.text.TextWatcher;

/** Gives the engine each text the user types; text the engine set itself is not sent back. */
class TextWatcherAdapter implements TextWatcher {
    final EditorHost editorHost;
    final InputField inputField;

    TextWatcherAdapter(EditorHost editorHost, InputField inputField) {
        this.editorHost = editorHost;
        this.inputField = inputField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The flag is cleared on the first change it skips, so each set swallows only one change;
        // a null flag counts as not pending.
        if (Boolean.TRUE.equals(inputField.getPendingFlag())) {
            inputField.setPendingFlag(Boolean.FALSE);
            return;
        }
        // The text is copied now because the Editable keeps changing after this callback returns.
        final String text = s.toString();
        configurationMes.host.runOnHost(new Runnable() {
            @Override
            public void run() {
                configurationMes.applyText(editorHost.viewId, text);
            }
        });
    }
}
