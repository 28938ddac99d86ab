/*
 * Switches configurationMes between editing and not editing as an InputField gains or loses focus.
 * On gain it posts a ResetStateTask to the host, moves the cursor to the end of the text and marks
 * the keyboard shown; on loss it hides the field, posts an ApplyTextTask with the field's text and
 * finishes editing.
 */
package belreRia.eqConsPers.projectStatBr;

import android.view.View;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class FocusChangeHandler implements View.OnFocusChangeListener {

    final EditorHost editorHost;

    final InputField inputField;

    FocusChangeHandler(EditorHost editorHost, InputField inputField) {
        this.editorHost = editorHost;
        this.inputField = inputField;
    }

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		inputField.setTag(Boolean.TRUE);
		inputField.setPendingFlag(Boolean.FALSE);
		if (hasFocus){
			configurationMes.host.runOnHost(new ResetStateTask(this)); // reset runnable
			inputField.setSelection(inputField.getText().length());
			configurationMes.editState.setEditing(true);
			configurationMes.host.getKeyboardState().setKeyboardShown(true);
			AppLogger.info(configurationMes.logTag, StringDecoder
                    .decode(new byte[]{}, new byte[]{}, (byte) -41));
		} else {
			inputField.setVisibility(View.GONE);
			// The text is read at this point, so the posted task applies the value the field held
			// when focus was lost.
			String text = inputField.getText().toString();
			configurationMes.host.runOnHost(new ApplyTextTask(this, text));
			configurationMes.host.finishEditing();
			configurationMes.editState.setEditing(false);
			AppLogger.info(configurationMes.logTag, StringDecoder
                    .unmask(new byte[]{}, (byte) -41, new byte[]{}));
		}
	}

}
