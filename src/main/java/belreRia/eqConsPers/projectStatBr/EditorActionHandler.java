package belreRia.eqConsPers.projectStatBr;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionHandler implements TextView.OnEditorActionListener {
    final EditorHost session;
    final InputField editor;
    final placementSave view;

    EditorActionHandler(EditorHost session, InputField editor) {
        this.session = session;
        this.editor = editor;
        this.view = null;
    }

    EditorActionHandler(placementSave view) {
        this.session = null;
        this.editor = null;
        this.view = view;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (view != null) {
            if (!view.isKeyboardShown()) {
                view.renderer.performEditorAction();
            }
            return false;
        }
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
