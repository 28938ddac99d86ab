/*
 * Queues share-related tasks on Android Handlers and turns image paths into content Uris that can
 * be shared. Each post method wraps a message in a task and sends it through postDelayed, which
 * drops the task when dataArrCombo has no activity. scheduleShare separately posts a
 * ShareIntentTask on the main thread, but only once init has stored an activity. Static fields
 * carry state between calls: activity comes from init, and onResume reads sharePending and
 * lastPauseTime to report a code through ShareState before it clears the flag.
 */
package prineNo.endInte.inInstantiated.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import decoding.StringDecoder;

import belreRia.eqConsPers.projectStatBr.dataArrCombo;

import prineNo.endInte.inInstantiated.AppInfo;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ShareHelper {
    private static final int POST_DELAY_MS = 50;
    static Activity activity;
    /**
     * Only setLastPauseTime changes this field. While it is still 0, the difference in onResume
     * equals the current epoch milliseconds, which is far above the timeout, so code 200 is
     * reported.
     */
    private static long lastPauseTime = 0;
    static boolean sharePending = false;
    private static final int RESUME_TIMEOUT_MS = 4000;
    private static final String TAG = StringDecoder.decodeKeyFirst((byte) 133, new byte[]{}, new byte[]{});

    /**
     * Both posts go through postDelayed, which checks dataArrCombo's activity rather than this
     * class's field, so storing the activity after them does not affect whether they are queued.
     */
    public static void init(Activity activity) {
        postMessage(AppInfo.getShareText());
        postInfo(AppInfo.getAppName());
        ShareHelper.activity = activity;
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 133));
    }

    /**
     * The task type does not follow the method name: postDebug queues a FileUriTask, and each of
     * the other post methods likewise maps to one fixed task.
     */
    public static void postDebug(String message) {
        postDelayed(new FileUriTask(message));
    }

    public static void postWarning(String message) {
        postDelayed(new ShareTextTask(message));
    }

    public static void postMessage(String message) {
        postDelayed(new ChooserTitleTask(message));
    }

    public static void postLog(String message) {
        postDelayed(new SubjectTask(message));
    }

    public static void postInfo(String message) {
        postDelayed(new CachedPathTask(message));
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so callers must be on a Looper
     * thread; the runnable runs 50 ms later, wrapped in DelegatingRunnable.
     */
    private static void postDelayed(Runnable runnable) {
        if (dataArrCombo.getActivity() == null) {
            AppLogger.error(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 133, new byte[]{}));
            return;
        }
        new Handler().postDelayed(new DelegatingRunnable(runnable), POST_DELAY_MS);
    }

    /**
     * Returns true once the task is posted to the main looper to run 500 ms later, not when
     * sharing completes; false means init has not supplied an activity.
     */
    public static boolean scheduleShare() {
        if (activity != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new ShareIntentTask(), 500);
            return true;
        } else {
            AppLogger.error(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 133));
            return false;
        }
    }

    /**
     * Tries three forms in order. A path with one of two prefixes is parsed directly, and an
     * existing file is exposed through a FileProvider whose authority is the package name. A path
     * containing a marker is read as an asset and copied to a cache file. An empty path, any other
     * path, an undecodable asset or any exception yields null.
     */
    static Uri createShareUri(Context context, String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        try {
            if (imagePath.startsWith(StringDecoder.decodeKeyFirst((byte) 133, new byte[]{}, new byte[]{})) || 
                imagePath.startsWith(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 133))) {
                return Uri.parse(imagePath);
            }
            
            File cacheFile = new File(imagePath);
            if (cacheFile.exists()) {
                return FileProvider.getUriForFile(
                    context,
                    context.getPackageName(),
                    cacheFile
                );
            }
            
            if (imagePath.contains(StringDecoder.decodeKeyFirst((byte) 133, new byte[]{}, new byte[]{}))) {
                // replaceFirst treats its first argument as a regular expression, and each of the
                // two calls removes only the first match, leaving the asset name.
                String assetName = imagePath.replaceFirst(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 133), "")
                                          .replaceFirst(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 133), "");
                
                InputStream is = context.getAssets().open(assetName);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                if (bitmap != null) {
                    File cacheDir = context.getCacheDir();
                    File tempFile = File.createTempFile(
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 133, new byte[]{}), 
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 133, new byte[]{}), 
                        cacheDir
                    );
                    FileOutputStream fos = new FileOutputStream(tempFile);
                    // The cached copy is always a JPEG at quality 100, whatever format the asset
                    // had.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    
                    return FileProvider.getUriForFile(
                        context,
                        context.getPackageName(),
                        tempFile
                    );
                }
            }
        } catch (Exception e) {
            AppLogger.error(TAG, StringDecoder.decodeKeyFirst((byte) 133, new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return null;
    }

    /**
     * Only logs; lastPauseTime is not updated here.
     */
    public static void onPause(Activity activity) {
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 133));
    }

    public static void onResume(Activity activity) {
        AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 133, new byte[]{}));

        // A pending action reports code 200 once more than the timeout has passed since lastPauseTime, else 0.
        if (sharePending) {
            long timeDiff = System.currentTimeMillis() - lastPauseTime;
            // The test is strict. With lastPauseTime at 10000, a resume at 15000 gives 5000 and
            // code 200, while a resume at 14000 gives exactly 4000 and code 0.
            if (timeDiff > RESUME_TIMEOUT_MS) {
                ShareState.notifyListener("", 200, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 133, new byte[]{}));
            } else {
                ShareState.notifyListener("", 0, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 133));
            }
            // Clearing the flag means each pending share reports at most once, on the first resume
            // after the flag was set.
            sharePending = false;
        }
    }

    static long setLastPauseTime(long time) {
        lastPauseTime = time;
        return time;
    }
}
