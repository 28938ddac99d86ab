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

    /** Lays a new, hidden text field over the game view, keyed by the engine's id. */
    public static void createTextField(float paddingDp, int left, int top, int width, int height, int viewId) {
        activity.runOnUiThread(new EditorHost(paddingDp, left, top, width, height, viewId));
    }

    public static void setText(int viewId, String text) {
        activity.runOnUiThread(new TextUpdateTask(viewId, text));
    }

    public static void setVisible(int viewId, boolean visible) {
        activity.runOnUiThread(new VisibilityTask(viewId, visible));
    }

    public static void setHint(int viewId, String hint) {
        activity.runOnUiThread(new SetHintRunnable(viewId, hint));
    }

    public static void setHintColor(int viewId, int alpha, int red, int green, int blue) {
        activity.runOnUiThread(new SetHintColorRunnable(viewId, alpha, red, green, blue));
    }

    public static void setTextColor(int viewId, int alpha, int red, int green, int blue) {
        activity.runOnUiThread(new SetTextColorRunnable(viewId, alpha, red, green, blue));
    }

    /** The kind of text the field takes (any, e-mail, number, phone, URL, decimal, one line). */
    public static void setInputMode(int viewId, int mode) {
        activity.runOnUiThread(new SetInputModeRunnable(viewId, mode));
    }

    /** How the field shows its text (password, no suggestions, capitals). */
    public static void setInputFlag(int viewId, int flag) {
        activity.runOnUiThread(new InputKindUpdater(viewId, flag));
    }

    /** The keyboard's action key (done, send, search, go, next). */
    public static void setReturnType(int viewId, int returnType) {
        activity.runOnUiThread(new EditTextUpdateTask(viewId, returnType));
    }

    public static void setMaxLength(int viewId, int maxLength) {
        activity.runOnUiThread(new SetMaxLengthTask(viewId, maxLength));
    }

    static int toPixels(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    static native void selectView(int viewId);

    static native void notifyEditorAction(int viewId);

    static native void applyText(int viewId, String text);
}
