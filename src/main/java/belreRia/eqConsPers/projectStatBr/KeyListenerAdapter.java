/*
 * Ends editing of a field when back or enter is released, by clearing the field's focus.
 */
package belreRia.eqConsPers.projectStatBr;

import android.view.KeyEvent;
import android.view.View;

/** Back or enter on a field ends its editing. */
class KeyListenerAdapter implements View.OnKeyListener {
    final EditorHost editorHost;
    final InputField inputField;

    KeyListenerAdapter(EditorHost editorHost, InputField inputField) {
        this.editorHost = editorHost;
        this.inputField = inputField;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP counts, so the down event returns false and goes on to other handlers.
        // Returning true on the up event consumes it, and any other key is left alone.
        if (event.getAction() == KeyEvent.ACTION_UP
                && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER)) {
            inputField.clearFocus();
            return true;
        }
        return false;
    }
}
