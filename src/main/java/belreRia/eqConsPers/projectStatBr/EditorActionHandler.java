package belreRia.eqConsPers.projectStatBr;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionHandler implements TextView.OnEditorActionListener {
    final EditorHost session;
    final InputField editor;

    EditorActionHandler(EditorHost session, InputField editor) {
        this.session = session;
        this.editor = editor;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == 5) {
            editor.cursorMode = 1;
            configurationMes.notifyEditorAction(this.session.viewId);
            return true;
        } else if (actionId == 6 || actionId == 4 || actionId == 3 || actionId == 2) {
            editor.cursorMode = 3;
            configurationMes.notifyEditorAction(this.session.viewId);
            return false;
        } else {
            return false;
        }
    }
}
