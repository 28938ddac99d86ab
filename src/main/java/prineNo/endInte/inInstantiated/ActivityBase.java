package prineNo.endInte.inInstantiated;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.io.File;

/**
 * Holds the way to the running game activity, which the host manager hands in.
 */
public class ActivityBase {

    public interface Callback {
        Activity getActivity();
    }

    private static Callback callback;

    public static void setCallback(Callback activityCallback) {
        callback = activityCallback;
    }

    public static Activity getActivity() {
        return callback == null ? null : callback.getActivity();
    }

    /** Keeps the app's context and its folder name for the shared state. */
    public static void initStoragePath(Activity activity) {
        profilerFlSp.init(activity);
        coBasePrefix.storageDir = File.separator + activity.getPackageName();
    }

    /** The hash of the keyboard's current subtype, "" when there is none. */
    public static String getSubtypeHash() {
        Activity activity = getActivity();
        if (activity == null) {
            return "";
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodSubtype subtype = imm == null ? null : imm.getCurrentInputMethodSubtype();
        return subtype == null ? "" : String.valueOf(subtype.hashCode());
    }
}
