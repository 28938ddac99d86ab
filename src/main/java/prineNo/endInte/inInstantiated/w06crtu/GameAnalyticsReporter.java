/*
 * Sends game events to the GameAnalytics SDK through one shared instance that registers itself
 * with ListenerDispatcher when the class initializes. onStart must run first: it reads the game
 * and secret keys from AppInfo settings, configures the build string and initializes the SDK, and
 * only after that does isValidEvent let events through. Each event hook logs, checks its key
 * against the AppInfo tag list and forwards a design event. Progress values are also trimmed and
 * sanitized before being joined to the key.
 */
package prineNo.endInte.inInstantiated.w06crtu;

import android.app.Activity;
import android.text.TextUtils;

import decoding.StringDecoder;

import com.gameanalytics.sdk.GameAnalytics;

import prineNo.endInte.inInstantiated.AppInfo;
import prineNo.functionGetterFeature.logging.AppLogger;

public class GameAnalyticsReporter extends AnalyticsBase {
    private static final String TAG = StringDecoder.decode((byte) 29,
            new byte[]{}, new byte[]{});
    public static final String EVENT_SEPARATOR = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29);
    public static final String GAME_KEY_NAME = StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{});
    public static final String DETAIL_SEPARATOR = StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{});
    public static final String SECRET_KEY_NAME = StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{});
    public static final String BUILD_PREFIX = StringDecoder.decode(new byte[]{},
            (byte) 29, new byte[]{});
    public static final String INTEGER_SEPARATOR = StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{});
    public static final String VERSION_SEPARATOR = StringDecoder.decode(new byte[]{}, (byte) 29,
            new byte[]{});
    public static final String USER_ID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29);

    public static final String BUILD_SEPARATOR = StringDecoder.decode((byte) 29, new byte[]{},
            new byte[]{});
    /**
     * Built during class initialization after the static strings above, so the constructor can use
     * them; getInstance only returns this object.
     */
    private static final GameAnalyticsReporter INSTANCE = new GameAnalyticsReporter();
    /**
     * Set only by onStart when both keys are present; until then isValidEvent rejects every event.
     */
    private boolean initialized = false;

    private GameAnalyticsReporter() {
        ListenerDispatcher.addListener(StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{}), this);
    }

    // Replaces every character that is not in the allowed set with '_'
    public static String sanitizeEventName(String eventName) {
        // Null or empty input yields an empty string, which onProgressEvent treats as no value.
        if (TextUtils.isEmpty(eventName)) {
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[]{},
                            new byte[]{}, (byte) 29));
            return "";
        }
        String allowedChars = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29);
        String sanitized = eventName;
        for (int i = 0; i < eventName.length(); i++) {
            String currentChar = String.valueOf(eventName.charAt(i));
            // The test reads the original name while replacement works on the copy, and replace
            // swaps every occurrence. So a character c outside the set that appears twice is
            // replaced on its first hit, and the second hit only logs again; the length never
            // changes.
            if (!allowedChars.contains(currentChar))  {
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29)+currentChar);
                sanitized = sanitized.replace(eventName.charAt(i), '_');
            }
        }
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{})+sanitized);
        return sanitized;
    }

    public static GameAnalyticsReporter getInstance() {

        return INSTANCE;

    }


    @Override
    public void onStart(Activity activity) {
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{}));

        try {
            String gameKey = (AppInfo.getSetting(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29)));
            String secretKey = (AppInfo.getSetting(StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{})));

            // Both keys must be non-empty; otherwise the SDK stays unconfigured and initialized
            // stays false.
            if (!TextUtils.isEmpty(gameKey) && !TextUtils.isEmpty(secretKey)) {
                initialized = true;
                String versionName = AppInfo.getSetting(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29));

                int buildVersion = AppInfo.getSubversion();
                // Appends the subversion only when it is positive: version V with subversion 3
                // becomes V, separator, 3, while 0 leaves V unchanged.
                String buildName = buildVersion > 0 ? versionName + StringDecoder.decode((byte) 29, new byte[]{}, new byte[]{}) + buildVersion : versionName;


                // The build is the installed package versionName joined to buildName;
                // getPackageInfo can throw, and the catch below logs that.
                GameAnalytics.configureBuild(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName + StringDecoder.decode((byte) 29, new byte[]{}, new byte[]{}) + buildName);
                GameAnalytics.initialize(activity, gameKey, secretKey);

                AppLogger.error(TAG, StringDecoder.decode((byte) 29, new byte[]{}, new byte[]{}) + gameKey);
                AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29));
            }
        } catch (Exception ex) {
            AppLogger.error(TAG, ex.getMessage());
        }
    }

    // Events are only sent once the SDK is initialized and the filter allows them
    public boolean isValidEvent(String name) {
        // The filter uses the raw key, so sanitizing happens only after a key passes.
        if (!initialized) return false;
        return AppInfo.getTagList().contains(name);
    }
    @Override
    public void onDesignEvent(String key, String value) {
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{}));

        // Only the key is sent; value is ignored here and in onCustomEvent.
        if(isValidEvent(key)) GameAnalytics.addDesignEvent(key);
    }

    @Override
    public void onProgressEvent(String key, String value) {
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{}));

        if (isValidEvent(key)){
            // A value longer than 32 characters is cut to its first 31, so 40 characters become
            // 31, while exactly 32 are kept.
            if (!TextUtils.isEmpty(value) && value.length() > 32) {
                value = value.substring(0,31);
            }
            value = sanitizeEventName(value);
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29) + value);
            String sanitizedKey =  sanitizeEventName(key);

            // An empty value after sanitizing sends the sanitized key alone; otherwise key,
            // separator and value form one event name.
            GameAnalytics.addDesignEvent(TextUtils.isEmpty(value) ? sanitizedKey : sanitizedKey + StringDecoder.decode((byte) 29, new byte[]{}, new byte[]{}) + value);
            AppLogger.error(TAG, StringDecoder.decode((byte) 29, new byte[]{}, new byte[]{}) + (TextUtils.isEmpty(value) ? sanitizedKey : sanitizedKey + StringDecoder.decode((byte) 29, new byte[]{}, new byte[]{}) + value));
        }
    }

    @Override
    public void onCustomEvent(String key, String value) {
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{}));

        if(isValidEvent(key)) GameAnalytics.addDesignEvent(key);
    }

    @Override
    public void onScreen(String value) {
        // Screens are only logged, never sent.
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{}));
    }

    @Override
    public void onValueEvent(String key, long value) {
        AppLogger.debug(TAG, StringDecoder.decode((byte) 29, new byte[]{}, new byte[]{}));

        // The long value is appended to the unsanitized key to form the event name.
        if(isValidEvent(key)) GameAnalytics.addDesignEvent(key+StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{})+value);
    }
    @Override
    public void onIntegerEvent(String key, int integer) {
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29));
        // Uses the SDK overload that attaches the integer as the event's numeric value.
        if(isValidEvent(key)) GameAnalytics.addDesignEvent(key, integer);
    }
}
