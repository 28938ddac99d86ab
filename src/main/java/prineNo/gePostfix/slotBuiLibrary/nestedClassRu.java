package prineNo.gePostfix.slotBuiLibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import decoding.StringDecoder;

import belreRia.eqConsPers.projectStatBr.dataArrCombo;

import prineNo.endInte.inInstantiated.AppInfo;
import prineNo.endInte.inInstantiated.lifecycle.ShareHelper;
import prineNo.endInte.inInstantiated.lifecycle.ShareState;
import prineNo.functionGetterFeature.logging.AppLogger;

public class nestedClassRu {

    private static final String LOG_TAG = StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 89);

    private static final int POST_DELAY_MS = 50;

    private static final int TASK_CODE_A = 101;
    private static final int TASK_CODE_B = 102;

    static String parallelSuffix = "";
    static String extraInfo      = "";
    static String positiveLabel  = "";
    static int    retryCount     = 0;

    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    public static void startPolling(Activity activity) {
        AppLogger.debug(LOG_TAG, StringDecoder.decode((byte) 89, new byte[] {}, new byte[] {}));
        ShareHelper.onResume(activity);
    }

    public static void stopPolling(Activity activity) {
        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 89));
        ShareHelper.onPause(activity);
    }

    /** Registers the result listener, initializes the helper and queues the initial values. */
    public static void initialize(Activity activity) {
        AppLogger.debug(StringDecoder.decode((byte) 89, new byte[] {}, new byte[] {}), StringDecoder.decode((byte) 89, new byte[] {}, new byte[] {}));
        ShareState.setListener(new ParallelNameListener());
        ShareHelper.init(activity);
        fraEventBase(AppInfo.getShareText());
        funcRandom(AppInfo.getAppName());
    }

    /** Runs the native compIteTask on the host activity when ShareHelper allows it. */
    public static void runDeferredCheck() {
        AppLogger.error(StringDecoder.decode(new byte[] {}, (byte) 89, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 89));
        if (!ShareHelper.scheduleShare()) {
            return;
        }
        runOnActivity(new CompileTask());
    }

    public static void fraEventBase(String s) {
        postToUiDelayed(new ChooserTitleTask(s));
    }

    public static void funcRandom(String s) {
        postToUiDelayed(new CachedPathTask(s));
    }

    public static void clonOpaq(String s) {
        postToUiDelayed(new SubjectTask(s));
    }

    public static void coDataPrio(String s) {
        postToUiDelayed(new FileUriTask(s));
    }

    public static void robEqualityBatch(String s) {
        postToUiDelayed(new ShareTextTask(s));
    }

    private static void postToUiDelayed(Runnable runnable) {
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            AppLogger.error(LOG_TAG, StringDecoder.decode((byte) 89, new byte[] {}, new byte[] {}));
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new UiThreadRunnable(activity, runnable), POST_DELAY_MS);
    }

    private static void runOnActivity(Runnable runnable) {
        Activity activity = dataArrCombo.getActivity();
        if (activity != null) {
            dataArrCombo.runOnHost(runnable);
        }
    }

    static void postToActivity(Runnable runnable) {
        runOnActivity(runnable);
    }

    private static void showNoticeDialog(String message) {
        showDialog(message, new NoOpClickListener());
    }

    private static void showDialog(String message, DialogInterface.OnClickListener listener) {
        AppLogger.error(LOG_TAG, StringDecoder.decode((byte) 89, new byte[] {}, new byte[] {}));
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            AppLogger.error(LOG_TAG, StringDecoder.decode((byte) 89, new byte[] {}, new byte[] {}));
            return;
        }
        Dialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positiveLabel, listener)
                .create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @SuppressLint("NamingConventionWarning")
    static native void formParallelName(String name, int index, String suffix);

    @SuppressLint("NamingConventionWarning")
    static native void compIteTask();
}
