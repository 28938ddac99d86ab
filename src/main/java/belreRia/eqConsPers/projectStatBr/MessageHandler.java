/*
 * Handles two message codes for the placementSave view. Code 2 fills the view's input field with
 * the message's string, moves the cursor to the end, and shows the field and the soft keyboard.
 * Code 3 hides the keyboard and the field and gives focus back to the view. Both record the
 * keyboard state on the view; other codes, or a missing field, change nothing.
 */
package belreRia.eqConsPers.projectStatBr;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Opens (with the renderer's text) and closes the game view's text input on the UI thread. */
class MessageHandler extends Handler {
    private static final int OPEN_INPUT = 2;
    private static final int CLOSE_INPUT = 3;
    final placementSave view;

    MessageHandler(placementSave view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message message) {
        InputField editText = view.getEditText();
        if (editText == null) {
            return;
        }
        InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (message.what == OPEN_INPUT) {
            editText.setText((String) message.obj);
            // The cursor goes after the last character, so for "abc" the selection is 3.
            editText.setSelection(editText.getText().length());
            editText.setVisibility(View.VISIBLE);
            editText.requestFocus();
            input.showSoftInput(editText, 0);
            view.setKeyboardShown(true);
        } else if (message.what == CLOSE_INPUT) {
            input.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            editText.setVisibility(View.INVISIBLE);
            view.requestFocus();
            view.setKeyboardShown(false);
        }
    }
}
