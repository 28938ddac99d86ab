package prineNo.endInte.inInstantiated;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.io.File;

/** The activity the engine's services run on, as the host hands it in, and its storage folder. */
public final class ActivityBase {
    /** Hands in the current activity. */
    public interface Callback {
        Activity getActivity();
    }

    private static Callback callback;
    private static String storagePath = "";

    private ActivityBase() {
    }

    public static void setCallback(Callback activityCallback) {
        callback = activityCallback;
    }

    public static Activity getActivity() {
        return callback == null ? null : callback.getActivity();
    }

    public static void initStoragePath(Context context) {
        AppInfo.init(context);
        File dir = context.getExternalFilesDir(null);
        storagePath = (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    public static String getStoragePath() {
        return storagePath;
    }

    /** The hash of the keyboard's current input subtype (its language and layout), or an empty text. */
    public static String getSubtypeHash() {
        Activity activity = getActivity();
        if (activity == null) {
            return "";
        }
        InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodSubtype subtype = input.getCurrentInputMethodSubtype();
        return subtype == null ? "" : String.valueOf(subtype.hashCode());
    }
}
