/*
 * Requests and abandons audio focus through the system audio service. Both calls use one static
 * listener, so the abandon call releases the same registration that the request made. Abandoning
 * logs whether the release was granted and then posts a task through dataArrCombo.runOnHost. A
 * native method accepts a focus state as an int.
 */
package belreRia.eqConsPers.projectStatBr;

import android.content.Context;
import android.media.AudioManager;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

public class hardDemarshalIn {

    private static final String TAG = hardDemarshalIn.class.getSimpleName();

    // Cached as static — allocated once per process, not per call
    private static AudioManager.OnAudioFocusChangeListener focusListener =
            new FocusChangeListener();

    /**
     * Requests audio focus with the shared listener.
     */
    public static boolean requestFocus(Context context) {
        // The service name is decoded at run time, and the cast assumes that the service returned
        // is an AudioManager.
        AudioManager am = (AudioManager) context.getSystemService(
                StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -92, new byte[] {}));
        int result = am.requestAudioFocus(focusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        // Only a granted request counts as success, and any other result returns false.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * Abandons audio focus, logs the outcome and posts a reset task.
     */
    public static void abandonFocus(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(
                StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -92, new byte[] {}));
        int result = am.abandonAudioFocus(focusListener);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            AppLogger.info(TAG,
                    StringDecoder.decodeWithLeadingKey((byte) -92, new byte[] {}, new byte[] {}));
        } else {
            AppLogger.error(TAG,
                    StringDecoder.decodeWithMiddleKey(new byte[] {}, (byte) -92, new byte[] {}));
        }
        // The task is posted whether or not the release was granted.
        dataArrCombo.runOnHost(new FocusAbandonedTask());
    }

    static native void formCommandFont(int focusState);

    private static final int FOCUS_NONE = 0;
    private static final int FOCUS_GAIN = 1;
    private static final int FOCUS_LOSS = 2;
    private static final int STREAM_MUSIC = 3;
}
