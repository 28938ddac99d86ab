/*
 * Static logging front end over android.util.Log. Each method turns the message into text with
 * String.valueOf, so a null message logs as "null". The many aliases all lead into a few Log calls
 * at verbose, debug, info, warn or error priority.
 */
package prineNo.functionGetterFeature.logging;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class AppLogger {
    private static final String LOG_FILE = "app.log";

    private AppLogger() {
    }

    /**
     * Builds the path of app.log inside the app's private files directory; nothing here creates
     * the file or writes to it.
     */
    public static String getFilePath(Context context) {
        return new File(context.getFilesDir(), LOG_FILE).getAbsolutePath();
    }

    /**
     * Logs at the same debug priority as debug.
     */
    public static void log(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void verbose(String tag, Object message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void debug(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, Object message) {
        debug(tag, message);
    }

    public static void logDebug(String tag, Object message) {
        debug(tag, message);
    }

    public static void info(String tag, Object message) {
        Log.i(tag, String.valueOf(message));
    }

    /**
     * Without a tag, the simple class name AppLogger is used as the tag.
     */
    public static void info(Object message) {
        info(AppLogger.class.getSimpleName(), message);
    }

    public static void logInfo(String tag, Object message) {
        info(tag, message);
    }

    public static void warn(String tag, Object message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, Object message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, Object message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void error(Object message) {
        error(AppLogger.class.getSimpleName(), message);
    }

    public static void e(String tag, Object message) {
        error(tag, message);
    }

    public static void logError(String tag, Object message) {
        error(tag, message);
    }
}
