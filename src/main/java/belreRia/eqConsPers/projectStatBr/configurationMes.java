package belreRia.eqConsPers.projectStatBr;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

/**
 * The engine's text fields over the game view: where they are laid (the game activity's root
 * layout), the fields by id, and the callbacks that carry a field's selection, text and editor
 * actions back to the engine.
 */
public class configurationMes {
    static final String logTag = configurationMes.class.getSimpleName();
    static Activity activity;
    static FrameLayout rootLayout;
    static final SparseArray<View> inputFields = new SparseArray<>();
    static final Host host = new Host();
    static final EditState editState = new EditState();

    /** Runs field work for the engine and tracks the game view's keyboard. */
    static final class Host {
        void runOnHost(Runnable task) {
            dataArrCombo.runOnHost(task);
        }

        placementSave getKeyboardState() {
            return placementSave.getInstance();
        }

        void finishEditing() {
            placementSave view = placementSave.getInstance();
            InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            input.hideSoftInputFromWindow(rootLayout.getWindowToken(), 0);
            view.setKeyboardShown(false);
            view.requestFocus();
        }
    }

    /** Whether one of the fields is being edited. */
    static final class EditState {
        boolean editing;

        void setEditing(boolean editing) {
            this.editing = editing;
        }
    }

    public configurationMes(FrameLayout root) {
        rootLayout = root;
    }

    public static void seCompile(Activity host) {
        activity = host;
    }

    static int toPixels(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    static native void selectView(int viewId);

    static native void notifyEditorAction(int viewId);

    static native void applyText(int viewId, String text);
}
