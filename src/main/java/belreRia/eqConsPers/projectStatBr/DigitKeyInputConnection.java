/*
 * Wraps an input connection so that key events also edit the ImeEditor directly: pressing delete
 * removes the editor's last character, and releasing a digit key writes that digit over the
 * current selection and puts the cursor after it.
 */
package belreRia.eqConsPers.projectStatBr;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class DigitKeyInputConnection extends InputConnectionWrapper {

    final ImeEditor editor;

	@Override
	public boolean commitText(CharSequence text, int newCursorPosition) {
		return super.commitText(text, newCursorPosition);
	}

	public DigitKeyInputConnection(ImeEditor etext, InputConnection target, boolean mutable) {
		super(target, mutable);
        this.editor = etext;
	}

	@Override
	public boolean sendKeyEvent(KeyEvent event){
		if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN){
            editor.deleteLastChar();
        } else if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9) {
            try {
                int x = editor.getSelectionStart();
                // Key codes for 0 to 9 are 7 to 16, so subtracting 7 gives the digit, for example
                // KEYCODE_5 (12) inserts 5; any exception while splicing the text is swallowed.
                editor.setText(editor.getText().toString().substring(0, editor.getSelectionStart()) + (event.getKeyCode() - 7) + editor.getText().toString().substring(editor.getSelectionEnd(), editor.getText().length()));
                setSelection(x + 1, x + 1);
            } catch (Exception e) {

            }
        }
		// The event still reaches the wrapped connection whether or not the editor was changed
		// above.
		return super.sendKeyEvent(event);
	}

}
