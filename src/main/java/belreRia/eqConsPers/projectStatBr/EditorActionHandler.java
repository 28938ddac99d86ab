/*
 * Handles IME editor actions in one of two modes chosen by the constructor. With a placementSave
 * view, it only triggers the renderer's editor action while the keyboard is hidden. Otherwise it
 * records a cursor mode on the InputField and notifies configurationMes with the session's view
 * id.
 */
package belreRia.eqConsPers.projectStatBr;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionHandler implements TextView.OnEditorActionListener {
    final EditorHost session;
    final InputField editor;
    final placementSave view;

    /**
     * Session mode: view stays null, which sends onEditorAction past the first branch.
     */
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
        // In view mode session and editor are null, so this branch must return before either is
        // touched.
        if (view != null) {
            if (!view.isKeyboardShown()) {
                view.renderer.performEditorAction();
            }
            return false;
        }
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            editor.cursorMode = 1;
            configurationMes.notifyEditorAction(this.session.viewId);
            // Returning true consumes Next; the Done, Send, Search and Go actions return false so
            // default IME handling still runs.
            return true;
        } else if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO) {
            editor.cursorMode = 3;
            configurationMes.notifyEditorAction(this.session.viewId);
            return false;
        } else {
            return false;
        }
    }
}
