/*
 * Wraps an InputConnection for an InputField and intercepts key events. Delete presses call the
 * field's deleteLastChar, and digit presses are spliced into the text at the selection. Every
 * other event and all committed text go to the wrapped connection unchanged.
 */
package belreRia.eqConsPers.projectStatBr;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class KeyInputConnection extends InputConnectionWrapper {
    final InputField editor;

    public KeyInputConnection(InputField editText, InputConnection baseConnection, boolean isComposing) {
        super(baseConnection, isComposing);
        this.editor = editText;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return super.commitText(text, newCursorPosition);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean sendKeyEvent(KeyEvent event) {
        // Only the ACTION_DOWN half is consumed here; the matching up event falls through to
        // super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.editor.deleteLastChar();
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9) {
            // Insert the typed digit at the cursor, replacing the selection
            try {
                // Captured before setText, which replaces the text and can move the selection.
                // Example: text 1234 with selection 1 to 3 and key 7 gives 1 + 7 + 4 = 174, with
                // the cursor at 2.
                int selectionStart = editor.getSelectionStart();
                editor.setText(editor.getText().toString().substring(0, this.editor.getSelectionStart())
                        + (event.getKeyCode() - KeyEvent.KEYCODE_0)
                        + editor.getText().toString().substring(this.editor.getSelectionEnd(), this.editor.getText().length()));
                int cursor = selectionStart + 1;
                setSelection(cursor, cursor);
            } catch (Exception e) {
            }
            return true;
        }
        return super.sendKeyEvent(event);
    }
}
