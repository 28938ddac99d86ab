package belreRia.eqConsPers.projectStatBr;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionHandler implements TextView.OnEditorActionListener {

    final ImeEditor editor;

    EditorActionHandler(ImeEditor editor) {
        this.editor = editor;
    }

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (!editor.imeEnabled) {
			editor.inputMethod.performEditorAction();
		}
		return false;
	}

}
