/*
 * Bridges an Android game activity and native code through static state and static methods.
 * setupActivity must run first: it resolves the preference path, stores the host activity, and, on
 * the first call or a new activity, sends audio parameters and the asset manager to native code
 * and creates the MainDelegate and Vibrator. Preference getters and setters find a
 * SharedPrefsStore from the lazily resolved dataPath and fall back quietly when none exists.
 * Sensor and control calls go to a SensorHub and a ControlHub, each built on first use. The
 * onPause, onResume, onFocusChanged and onDestroy hooks pass lifecycle events to both delegates,
 * and onPause and onResume also unregister and register the battery receiver.
 */
package belreRia.eqConsPers.projectStatBr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.ActivityBase;
import prineNo.endInte.inInstantiated.AppProfiler;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.logging.StringUtils;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.functionGetterFeature.preferences.SharedPrefsStore;

import app.player.activity.BaseGameActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class dataArrCombo {

    private static final int DEFAULT_SLOTS = 5;
    private static final int MAX_SLOTS = 7;
    private static PairCallback deviceListener;
    /**
     * Set true only as the last step of the setup block in setupActivity, so an exception partway
     * through leaves it false and the next setupActivity call runs the whole block again.
     */
    private static boolean initialized = false;
    private static AssetManager assets;

    /**
     * Tracks whether resumeSensors or pauseSensors ran last. The two enabled flags below record
     * which sensors the game asked for, so resumeSensors can restart exactly those sensors.
     */
    private static boolean resumed;
    private static boolean accelerometerEnabled;
    private static boolean gyroscopeEnabled;

    public static final int NET_UNKNOWN = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_MOBILE = 2;

    /**
     * Reused nine-slot buffer filled by getHeapValues2. Each call overwrites the same array, so
     * callers that keep the reference see it change on the next call.
     */
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private static float[] sensorBuffer = new float[9];
    private static SensorHub sensorHub;
    private static MainDelegate mainDelegate;
    private static ControlHub controlHub;
    /**
     * LinkedHashSet keeps listeners in the order they were registered and ignores a listener that
     * is added twice.
     */
    private static Set<PreferenceManager.OnActivityResultListener> activityResultListeners = new LinkedHashSet<>();
    /**
     * Compared by reference in setupActivity to decide whether the heavy initialization must run
     * again for a different activity instance.
     */
    static Activity currentActivity;
    /**
     * Holds getActivity() cast to GameHost in setupActivity. sendStringMessage and
     * showProgrammerDialog throw NullPointerException if they run before setup.
     */
    private static GameHost hostActivity;
    /**
     * Stays null until setupActivity fetches it, so vibrateFor does nothing before setup.
     */
    private static Vibrator vibrator = null;
    /**
     * An empty string means not resolved yet. getApkPath fills it once and returns the cached
     * value after that.
     */
    private static String apkPath = "";
    private static String packageName;
    /**
     * A blank value makes every preference accessor resolve it again before the store lookup.
     * setupActivity always resolves it again, even when the activity has not changed.
     */
    private static String dataPath = "";
    /**
     * Created once and reused for every register and unregister, so getBatteryLevel reads the
     * value from the latest update.
     */
    private static BatteryLevelReceiver batteryReceiver = new BatteryLevelReceiver();
    private static final String logTag = dataArrCombo.class.getSimpleName();
    private static boolean muted = false;

    /**
     * Returns the sensor hub's acceleration array itself rather than a snapshot, and creates the
     * hub on first use.
     */
    public static float[] getHeapValues() {
        return getSensorHub().accelerationValues;
    }

    public static Activity getActivity() {
        return ActivityBase.getActivity();
    }

    public static String getSubtypeHash() {
        return ActivityBase.getSubtypeHash();
    }

    /**
     * Restarts only the sensors whose flags are set, so a sensor the game turned off stays off
     * after a resume.
     */
    public static void resumeSensors() {
        resumed = true;
        if (accelerometerEnabled) {
            getSensorHub().startAccelerometer();
        }
        if (gyroscopeEnabled) {
            getSensorHub().startGyroscope();
        }
    }

    /**
     * Clears the resumed flag and stops the hub's sensors only when the accelerometer flag is set.
     */
    public static void pauseSensors() {
        resumed = false;
        if (accelerometerEnabled) {
            getSensorHub().stopSensors();
        }
    }

    /**
     * Encodes the text with a charset name returned by StringDecoder and hands the bytes to the
     * host's UI runner. An unsupported charset drops the message without logging it.
     */
    public static void sendStringMessage(String msg) {
        try {
            byte[] bytes = msg.getBytes(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{}));
            hostActivity.runOnUi(new StringMessageTask(bytes));
        } catch (UnsupportedEncodingException ignored) {
        }
    }

    /**
     * Runs a CopyToClipboardTask with the given text on the activity's UI thread instead of the
     * caller's thread.
     */
    public static void postOnUiThread(final String text) {
        getActivity().runOnUiThread(new CopyToClipboardTask(text));
    }

    public static void partitionItems(int numItems) {
        getControlHub().partitionItems(numItems);
    }

    /**
     * Clears the flag before stopping, so a later resumeSensors does not restart the
     * accelerometer.
     */
    public static void disableDriverMode() {
        accelerometerEnabled = false;
        getSensorHub().stopSensors();
    }

    /**
     * Sets the flag as well as starting the sensor, so the accelerometer comes back after a pause
     * and resume cycle.
     */
    public static void enableDriverMode() {
        accelerometerEnabled = true;
        getSensorHub().startAccelerometer();
    }

    public static void enableCover() {
        gyroscopeEnabled = true;
        getSensorHub().startGyroscope();
    }

    /**
     * Delegates to MainDelegate, which setupActivity alone creates. This method and the other
     * mainDelegate pass-throughs throw NullPointerException if they run before setup.
     */
    public static void importScene() {
        mainDelegate.importScene();
    }

    /**
     * Clears every entry in the store for the current dataPath. If no store is registered for that
     * path, it returns without logging.
     */
    public static void refreshPrefs() {
        if (StringUtils.isBlank(dataPath)) {
            dataPath = AppProfiler.resolveDataPath(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
        }
        SharedPrefsStore store = ConfigRegistry.getStore(dataPath);
        if (store == null) {
            return;
        }
        store.clear();
        AppLogger.debug(logTag, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
    }

    public static float getStoredValue() {
        return mainDelegate.getStoredValue();
    }

    public static void resetInt() {
        mainDelegate.resetInt();
    }

    public static boolean isPersistent() {
        return mainDelegate.isPersistent();
    }

    public static float[] getQualValues() {
        return getSensorHub().rotationValues;
    }

    /**
     * Removes one key with the same mode flag, true, that every writer in this class passes.
     */
    public static void removePref(String key) {
        if (StringUtils.isBlank(dataPath)) {
            dataPath = AppProfiler.resolveDataPath(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
        }
        SharedPrefsStore store = ConfigRegistry.getStore(dataPath);
        if (store == null) {
            return;
        }
        store.removeWithMode(key, true);
    }

    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    public static void loopCandidate(String name) {
        mainDelegate.loopCandidate(name);
    }

    public static void setRadioMode(String mode) {
        getControlHub().setRadioMode(mode);
    }

    public static void saveState() {
        getControlHub().saveState();
    }

    public static void updateBounds() {
        getControlHub().updateBounds();
    }

    /**
     * Returns the last PairCallback given to setDeviceListener, or null if none was set.
     */
    public static PairCallback getDeviceListener() {
        return deviceListener;
    }

    public static void addActivityResultListener(PreferenceManager.OnActivityResultListener listener) {
        activityResultListeners.add(listener);
    }

    /**
     * Returns the live set rather than a copy, so changes made through it affect the registered
     * listeners.
     */
    public static Set<PreferenceManager.OnActivityResultListener> getActivityResultListeners() {
        return activityResultListeners;
    }

    /**
     * Converts seconds to milliseconds by truncation: 0.25 becomes 250 ms and 0.0015 becomes 1 ms.
     * API 26 and later use a one-shot VibrationEffect at default amplitude, and older versions use
     * the plain duration overload. Any exception is logged and the call returns normally.
     */
    public static void vibrateFor(float seconds) {
        try {
            if (vibrator != null && vibrator.hasVibrator()) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    VibrationEffect effect = VibrationEffect.createOneShot((long) (seconds * 1000.0F), VibrationEffect.DEFAULT_AMPLITUDE);
                    vibrator.vibrate(effect);
                } else {
                    vibrator.vibrate((long) (seconds * 1000.0F));
                }
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }

    /**
     * Decodes the bytes with fromEncoding, then encodes the result with toEncoding. An unknown
     * charset name on either side logs the error and returns null, so callers must handle a null
     * result.
     */
    public static byte[] convertBytes(byte[] data, String fromEncoding, String toEncoding) {
        try {
            String str = new String(data, fromEncoding);
            return str.getBytes(toEncoding);
        } catch (UnsupportedEncodingException e) {
            AppLogger.error(logTag, e.getMessage());
            return null;
        }
    }

    /**
     * Casts the current activity to BaseGameActivity, so it throws ClassCastException when a
     * different Activity subclass is current.
     */
    public static void runOnHost(Runnable r) {
        ((BaseGameActivity) getActivity()).runOnUi(r);
    }

    /**
     * Tears down MainDelegate first and the ControlHub second. If the ControlHub was never built,
     * it is created here only to be destroyed.
     */
    public static void onDestroy() {
        mainDelegate.onDestroy();
        getControlHub().onDestroy();
    }

    public static void updateProfile(float value) {
        getControlHub().updateProfile(value);
    }

    /**
     * Returns true only if startActivity returns without throwing. A missing handler, a null
     * activity or any other exception is swallowed and gives false. Uri.parse does not validate
     * the URL, so a malformed string reaches the intent unchanged.
     */
    public static boolean openLink(String url) {
        boolean success = false;
        try {
            Intent i = new Intent(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{}));
            Uri uri = Uri.parse(url);
            i.setData(uri);
            Activity activity = getActivity();
            activity.startActivity(i);
            success = true;
        } catch (Exception ignored) {
        }
        return success;
    }

    public static void checkMechanism() {
        mainDelegate.checkMechanism();
    }

    public static boolean isCommonEnabled() {
        return mainDelegate.isCommonEnabled();
    }

    public static int computeScrollState(String name, boolean flag, float x, float y, float z) {
        return getControlHub().computeScrollState(name, flag, x, y, z);
    }

    public static void applyBenefit(String title, boolean isError) {
        mainDelegate.applyBenefit(title, isError);
    }

    public static void importConfig(String path) {
        getControlHub().importConfig(path);
    }

    public static void updateConstructor(int constructor) {
        getControlHub().updateConstructor(constructor);
    }

    /**
     * Reports the flag set by resumeSensors and cleared by pauseSensors, not the activity's own
     * lifecycle state.
     */
    public static boolean isResumed() {
        return resumed;
    }

    public static void setBracketRestriction(boolean val) {
        ((BaseGameActivity) getActivity()).setRestriction(val);
    }

    public static float getPrimaryStateValue() {
        return getControlHub().getPrimaryStateValue();
    }

    /**
     * Returns the last level stored in the receiver by registerBatteryReceiver or a later
     * broadcast. It does not query the system.
     */
    public static float getBatteryLevel() {
        return batteryReceiver.batteryLevel;
    }

    /**
     * The callback and hostActivity are reset on every call. The block below runs only for the
     * first setup or a different activity instance.
     */
    public static void setupActivity(Activity newActivity) {
        dataPath = AppProfiler.resolveDataPath(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
        boolean changed = currentActivity != newActivity;
        currentActivity = newActivity;
        ActivityBase.setCallback(new CallbackImpl());
        hostActivity = (GameHost) getActivity();
        if (!initialized || changed) {
            ActivityBase.initStoragePath(getActivity());
            PackageManager pm = getActivity().getPackageManager();
            boolean lowRAM = pm.hasSystemFeature(StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}));
            AudioManager am = (AudioManager) getActivity().getSystemService(StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}));
            StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{});
            String sampleRateText = am.getProperty(StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}));
            // Defaults used when a property is missing or not numeric. A null or non-numeric
            // string makes parseInt throw NumberFormatException, which leaves the defaults in
            // place.
            int sampleRate = 44100;
            StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{});
            String framesPerBufferText = am.getProperty(StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}));
            int framesPerBuffer = 192;
            // Parsing runs in order, so if the sample rate parses but the buffer size fails, the
            // parsed rate is kept with the default 192 frames.
            try {
                sampleRate = Integer.parseInt(sampleRateText);
                framesPerBuffer = Integer.parseInt(framesPerBufferText);
            } catch (NumberFormatException e) {
                AppLogger.error(logTag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{}), e);
            }
            // Native code gets the audio settings before braceRoutineDi receives the asset
            // manager.
            efficiencyOper(lowRAM, sampleRate, framesPerBuffer);
            packageName = getActivity().getApplicationInfo().packageName;
            mainDelegate = new MainDelegate(getActivity());
            assets = getActivity().getAssets();
            braceRoutineDi(getActivity(), assets);
            ConfigLoader.load(getActivity());
            // Fetched last, so vibrateFor stays a no-op until the rest of the setup succeeds.
            vibrator = (Vibrator) getActivity().getSystemService(StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}));
            initialized = true;
        }
    }

    public static void setBaseScheme(float scheme) {
        mainDelegate.setBaseScheme(scheme);
    }

    public static void resetHandler() {
        getControlHub().resetHandler();
    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    private static void showProgrammerDialog(String title, String message) {
        hostActivity.showDialogMessage(title, message);
    }

    /**
     * Quietly drops the write when no store exists for dataPath. The other put methods behave the
     * same way.
     */
    public static void putBooleanPref(String name, boolean val) {
        if (StringUtils.isBlank(dataPath)) {
            dataPath = AppProfiler.resolveDataPath(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
        }
        SharedPrefsStore store = ConfigRegistry.getStore(dataPath);
        if (store == null) {
            return;
        }
        store.putBooleanWithMode(name, val, true);
    }

    public static void loadRandomData(int mode) {
        getControlHub().loadRandomData(mode);
    }

    /**
     * Returns the caller's default both when no store exists and, through the fallback call, when
     * the key is missing.
     */
    public static boolean getBooleanPref(String name, boolean val) {
        if (StringUtils.isBlank(dataPath)) {
            dataPath = AppProfiler.resolveDataPath(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
        }
        SharedPrefsStore store = ConfigRegistry.getStore(dataPath);
        if (store != null) {
            return store.getBooleanWithFallback(name, val, true);
        }
        return val;
    }

    public static void putStringPref(String name, String val) {
        if (StringUtils.isBlank(dataPath)) {
            dataPath = AppProfiler.resolveDataPath(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
        }
        SharedPrefsStore store = ConfigRegistry.getStore(dataPath);
        if (store == null) {
            return;
        }
        store.putStringWithMode(name, val, true);
    }

    public static String getStringPref(String name, String val) {
        if (StringUtils.isBlank(dataPath)) {
            dataPath = AppProfiler.resolveDataPath(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
        }
        SharedPrefsStore store = ConfigRegistry.getStore(dataPath);
        if (store != null) {
            return store.getStringWithFallback(name, val, true);
        }
        return val;
    }

    public static void putFloatPref(String name, float val) {
        if (StringUtils.isBlank(dataPath)) {
            dataPath = AppProfiler.resolveDataPath(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
        }
        SharedPrefsStore store = ConfigRegistry.getStore(dataPath);
        if (store == null) {
            return;
        }
        store.putFloatWithMode(name, val, true);
    }

    public static void putIntPref(String name, int val) {
        if (StringUtils.isBlank(dataPath)) {
            dataPath = AppProfiler.resolveDataPath(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
        }
        SharedPrefsStore store = ConfigRegistry.getStore(dataPath);
        if (store == null) {
            return;
        }
        store.putIntWithMode(name, val, true);
    }

    /**
     * Stored as a float, so precision is lost: 0.1 is saved as 0.1f, about 0.100000001.
     * getDoublePref reads through the float path, so the two methods share keys.
     */
    public static void putDoublePref(String name, double val) {
        if (StringUtils.isBlank(dataPath)) {
            dataPath = AppProfiler.resolveDataPath(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
        }
        SharedPrefsStore store = ConfigRegistry.getStore(dataPath);
        if (store == null) {
            return;
        }
        store.putFloatWithMode(name, (float) val, true);
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException. The error
     * is logged and the call returns normally.
     */
    static void unregisterBatteryReceiver(Context context) {
        try {
            context.unregisterReceiver(batteryReceiver);
        } catch (Exception e) {
            AppLogger.error(logTag, StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}) + e.toString());
        }
    }

    /**
     * registerReceiver returns the current sticky broadcast for the filter, which seeds the
     * battery level at once instead of waiting for the next change. Any failure is swallowed.
     */
    static void registerBatteryReceiver(Context context) {
        try {
            Intent batteryStatus = context.registerReceiver(batteryReceiver, new IntentFilter(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{})));
            batteryReceiver.updateBatteryLevel(batteryStatus);
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts as four zeros in left, top, right, bottom order and keeps them below API 28, when
     * there are no root insets, or when any reflective lookup or call throws.
     */
    public static float[] getInsetValues() {
        float[] insets = new float[]{0f, 0f, 0f, 0f};
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            View decorView = getActivity().getWindow().getDecorView();
            WindowInsets wi = decorView.getRootWindowInsets();
            if (wi != null) {
                try {
                    Method m = WindowInsets.class.getMethod(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
                    Object insetsObj = m.invoke(wi);
                    if (insetsObj != null) {
                        Class<?> systemWindowInsetsClass = insetsObj.getClass();
                        Method topMethod = systemWindowInsetsClass.getMethod(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{}));
                        Method bottomMethod = systemWindowInsetsClass.getMethod(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{}));
                        Method rightMethod = systemWindowInsetsClass.getMethod(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
                        Method leftMethod = systemWindowInsetsClass.getMethod(StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}));
                        if (topMethod != null && bottomMethod != null && rightMethod != null && leftMethod != null) {
                            // The four getters can be invoked in any order; the result array is
                            // always built in left, top, right, bottom order.
                            int top = (int) topMethod.invoke(insetsObj);
                            int bottom = (int) bottomMethod.invoke(insetsObj);
                            int left = (int) leftMethod.invoke(insetsObj);
                            int right = (int) rightMethod.invoke(insetsObj);
                            insets = new float[]{left, top, right, bottom};
                        }
                    }
                } catch (NoSuchMethodException e) {
                    AppLogger.error(logTag, e.getMessage());
                } catch (IllegalAccessException e) {
                    AppLogger.error(logTag, e.getMessage());
                } catch (InvocationTargetException e) {
                    AppLogger.error(logTag, e.getMessage());
                }
            }
        }
        return insets;
    }

    /**
     * Returns NET_UNKNOWN when the service call throws or there is no active network. Types other
     * than mobile and Wi-Fi, such as Ethernet, also fall through to NET_UNKNOWN.
     */
    @SuppressLint("MissingPermission")
    public static int getNetworkType() {
        NetworkInfo info = null;
        int type = NET_UNKNOWN;
        try {
            info = ((ConnectivityManager) getActivity().getSystemService(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89))).getActiveNetworkInfo();
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
            return NET_UNKNOWN;
        }
        if (info == null) {
            return NET_UNKNOWN;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                type = NET_MOBILE;
                break;
            case ConnectivityManager.TYPE_WIFI:
                type = NET_WIFI;
                break;
        }
        return type;
    }

    /**
     * Packs acceleration into slots 0 to 2, rotation rate into slots 3 to 5 and acceleration
     * change into slots 6 to 8 of the shared buffer, with x, y and z in each group.
     */
    private static float[] getHeapValues2() {
        MotionState motion = getSensorHub().getMotion();
        float[] values = sensorBuffer;
        Position3 acceleration = motion.acceleration;
        values[0] = acceleration.x;
        values[1] = acceleration.y;
        values[2] = acceleration.z;
        Position3 rotationRate = motion.rotationRate;
        values[3] = rotationRate.x;
        values[4] = rotationRate.y;
        values[5] = rotationRate.z;
        Offset3 accelerationChange = motion.accelerationChange;
        values[6] = accelerationChange.x;
        values[7] = accelerationChange.y;
        values[8] = accelerationChange.z;
        return values;
    }

    public static int getIntPref(String name, int val) {
        if (StringUtils.isBlank(dataPath)) {
            dataPath = AppProfiler.resolveDataPath(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
        }
        SharedPrefsStore store = ConfigRegistry.getStore(dataPath);
        if (store != null) {
            return store.getIntWithFallback(name, val, true);
        }
        return val;
    }

    /**
     * Narrows the default to float and widens the stored float back to double, so 0.1 comes back
     * as about 0.10000000149.
     */
    public static double getDoublePref(String name, double val) {
        return getFloatPref(name, (float) val);
    }

    public static String getPackageName2() {
        return packageName;
    }

    public static float getFloatPref(String name, float val) {
        if (StringUtils.isBlank(dataPath)) {
            dataPath = AppProfiler.resolveDataPath(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89));
        }
        SharedPrefsStore store = ConfigRegistry.getStore(dataPath);
        if (store != null) {
            return store.getFloatWithFallback(name, val, true);
        }
        return val;
    }

    public static String getReleaseVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Reads versionName through BaseGameActivity's static context. Any exception, including a
     * missing package, yields an empty string rather than null.
     */
    public static String getVersionName() {
        try {
            return BaseGameActivity.getActivityContext().getPackageManager()
                    .getPackageInfo(BaseGameActivity.getActivityContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Built with whatever activity is current at the first call. setupActivity does not reset it,
     * so it stays bound to that first activity after a change.
     */
    private static ControlHub getControlHub() {
        if (controlHub == null) {
            controlHub = new ControlHub(getActivity());
        }
        return controlHub;
    }

    /**
     * Created lazily like the ControlHub and, likewise, kept across activity changes.
     */
    private static SensorHub getSensorHub() {
        if (sensorHub == null) {
            sensorHub = new SensorHub(getActivity());
        }
        return sensorHub;
    }

    public static void setDeviceListener(PairCallback obj) {
        deviceListener = obj;
    }

    /**
     * Ends the current process at once, so no onPause, onDestroy or finish callbacks run first.
     */
    public static void killApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Starts with the default locale's language code. If that code starts with a given prefix, it
     * checks the full locale string against four substrings and may replace the result. Otherwise,
     * if the country matches a given value and the language matches, it replaces the result with
     * another code. Each step is logged.
     */
    public static String getLocaleLanguage() {
        String lang = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        AppLogger.debug(logTag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{}) + lang + StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}) + country);
        AppLogger.debug(logTag, StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}) + Locale.getDefault().toLanguageTag());
        if (lang.toLowerCase().startsWith(StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}))) {
            String locale = Locale.getDefault().toString();
            AppLogger.debug(logTag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{}) + locale);
            if (locale.toLowerCase().contains(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{})) ||
                    locale.toLowerCase().contains(StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{})) ||
                    locale.toLowerCase().contains(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89)) ||
                    locale.toLowerCase().contains(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{}))) {
                lang = StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{});
            }
        } else if (country.equals(StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}))) {
            AppLogger.debug(logTag, StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}));
            if (Locale.getDefault().getLanguage().equals(StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}))) {
                AppLogger.debug(logTag, StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}));
                lang = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 89);
                StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{});
            } else {
                AppLogger.debug(logTag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{}));
                StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{});
            }
        }
        AppLogger.debug(logTag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{}) + lang);
        return lang;
    }

    public static void blockRouting() {
        mainDelegate.blockRouting();
    }

    /**
     * Lists files accepted by ApkFileFilter in a folder named after the package under external
     * storage and takes the first entry, whose position File.list does not define. If nothing
     * matches or the file is missing, it uses the installed sourceDir. The result is cached after
     * the first call.
     */
    public static String getApkPath() {
        if (apkPath.equals("")) {
            String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decodeByteFirst((byte) 89, new byte[]{}, new byte[]{}) + packageName;
            File dir = new File(dirPath);
            String[] files = dir.list(new ApkFileFilter());
            String fullPath = "";
            if (files != null && files.length > 0) {
                fullPath = dirPath + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{}) + files[0];
            }
            File apkFile = new File(fullPath);
            if (apkFile.exists()) {
                apkPath = fullPath;
            } else {
                ApplicationInfo app = getActivity().getApplicationInfo();
                apkPath = app.sourceDir;
            }
        }
        return apkPath;
    }

    public static AssetManager getAssetManager() {
        return assets;
    }

    /**
     * Returns the default display's rotation constant. A NullPointerException along the chain is
     * logged and gives 0.
     */
    public static int getDisplayRotation() {
        try {
            return ((WindowManager) getActivity().getSystemService(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 89, new byte[]{}))).getDefaultDisplay().getRotation();
        } catch (NullPointerException e) {
            AppLogger.error(logTag, e.getMessage());
        }
        return 0;
    }

    /**
     * Returns -1 when the activity, window manager or display is missing. Otherwise it scales the
     * 160 dpi baseline by the density factor; for example, density 2.75 gives 440.
     */
    public static int getScreenDensity() {
        int density = -1;
        if (getActivity() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = getActivity().getWindowManager();
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                if (display != null) {
                    display.getMetrics(dm);
                    density = (int) (DisplayMetrics.DENSITY_DEFAULT * dm.density);
                }
            }
        }
        return density;
    }

    /**
     * Only stores the flag. Nothing in this class reads it except isMuted.
     */
    public static void setMuted(boolean muted) {
        dataArrCombo.muted = muted;
    }

    public static boolean isMuted() {
        return muted;
    }

    /**
     * Called once per setup with the current activity and its AssetManager, after the audio
     * settings have gone to native code.
     */
    @SuppressWarnings("JniMissingFunction")
    private native static void braceRoutineDi(Context context, AssetManager assets);

    @SuppressWarnings("JniMissingFunction")
    static native void opInv(byte[] bytes);

    /**
     * Receives the low-RAM feature flag and the parsed or default audio sample rate and buffer
     * size from setupActivity.
     */
    @SuppressWarnings("JniMissingFunction")
    private static native void efficiencyOper(boolean lowRAM, int sampleRate, int framesPerBuffer);

    public static void setAccelerometerFilter(float a) {
        getSensorHub().setAccelerometerFilter(a);
    }

    /**
     * Unregisters the battery receiver before pausing the ControlHub and then MainDelegate.
     * onResume registers it again in the mirrored order.
     */
    public static void onPause() {
        unregisterBatteryReceiver(getActivity());
        getControlHub().onPause();
        mainDelegate.onPause();
    }

    public static void onResume() {
        registerBatteryReceiver(getActivity());
        getControlHub().onResume();
        mainDelegate.onResume();
    }

    /**
     * Informs MainDelegate before the ControlHub, so this also needs setupActivity to have run.
     */
    public static void onFocusChanged(boolean hasFocus) {
        mainDelegate.onFocusChanged(hasFocus);
        getControlHub().onFocusChanged(hasFocus);
    }
}
