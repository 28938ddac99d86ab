/*
 * Produces one device id and keeps it in two places: a shared-preferences store, and a file on
 * external storage that holds the id followed by a salted hash. obtainDeviceId(Context) tries the
 * file first, then the preferences, then a device value chosen by an AppInfo setting, and last a
 * fresh UUID. It writes the chosen id back to each store that lacked it. The no-argument overload
 * caches a non-empty result for the process. File access depends on the external storage state and
 * a granted permission, and the lookup path catches its exceptions and returns a value instead of
 * throwing.
 */
package prineNo.endInte.inInstantiated.stanRela;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.coBasePrefix;
import prineNo.endInte.inInstantiated.DeviceIdProvider;
import prineNo.endInte.inInstantiated.AppInfo;
import prineNo.endInte.inInstantiated.ValueStore;
import prineNo.functionGetterFeature.preferences.SharedPrefsStore;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.core.logging.HashUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

public class DeviceIdStore {

    private static final String TAG = StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{});

    /**
     * Prepended to the id before hashing, both when the file is written and when it is verified.
     * Changing it makes every existing file fail verification and read as empty.
     */
    private static final String hashSalt = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12);

    /**
     * A non-empty result of the no-argument obtainDeviceId. An empty result is never cached, so
     * the next call tries again.
     */
    private static String cachedDeviceId;

    /**
     * The file name built by the first successful getStorageFileName call and reused after that.
     */
    private static String cachedFileSuffix;

    /**
     * Reads the file at the external storage root plus relativePath, but only if the storage state
     * matches and permission is granted. It returns the verified id or an empty string.
     */
    public static String readStoredId(String relativePath, Context context) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12));
            if (hasPermission(context)) {
                AppLogger.debug(TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{}));
            } else {
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12));
            }
            if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12))
                    && hasPermission(context)) {
                // getCanonicalPath can throw an IOException, which the outer catch logs, leaving
                // the result empty.
                File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + relativePath);
                if (file.exists()) {
                    try (FileInputStream fileInputStream = new FileInputStream(file);
                         BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream))) {
                        String line;
                        // Lines are joined without separators, which matches the single line that
                        // saveIdToStorage writes.
                        while ((line = bufferedReader.readLine()) != null)
                            stringBuffer.append(line);
                    }
                } else {
                    AppLogger.debug(TAG, StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}));
                }
            }
        } catch (Exception exception) {
            AppLogger.error(TAG, exception.getMessage());
        }
        String storedId = stringBuffer.toString();
        // Empty content skips verification. Any other content goes through verifyStoredId, which
        // gives an empty string when the hash does not match.
        if (!TextUtils.isEmpty(storedId))
            storedId = verifyStoredId(storedId);
        AppLogger.debug(TAG, StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}) + storedId);
        return storedId;
    }

    public static String getHardwareId(Context context) {
        return DeviceIdProvider.getDeviceId(context);
    }

    public static String getAndroidIdentifier(Context context) {
        return ValueStore.readStoredValue(context);
    }

    public static String generateUuid(Context context) {
        // A null context is only logged; a random UUID is returned in either case.
        if (context == null) {
            AppLogger.error(TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{}));
        }
        return UUID.randomUUID().toString();
    }

    /**
     * Null when ConfigRegistry has no such store or the key is absent.
     */
    public static String readStoredDeviceId(Context context) {
        return readFromCache(context,
                StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12));
    }

    public static String getSecondaryId(Context context) {
        return DeviceIdProvider.getFallbackId(context);
    }

    /**
     * Does nothing when ConfigRegistry has no store for param.
     */
    private static void storeCacheValue(Context context, String param, String key, String value) {
        SharedPrefsStore store = ConfigRegistry.getStore(param);
        if (store == null) {
            return;
        }
        store.putString(key, value);
    }

    public static String getImeiLike(Context context) {
        return ValueStore.fetchValue(context);
    }

    /**
     * Empty when no interface matches, when the address equals a StringDecoder constant, or when
     * listing the interfaces throws.
     */
    public static String getMacAddressSafe(Context context) {
        String macAddress = "";
        try {
            macAddress = getWlanMacAddress();
            if (TextUtils.isEmpty(macAddress))
                return "";
            if (macAddress.equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12)))
                return "";
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
        return macAddress;
    }

    public static boolean hasPermission(Context context) {
        if (context != null) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED. A null context is logged and
            // counts as not granted.
            if (ContextCompat.checkSelfPermission(context,
                    StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{})) == 0)
                return true;
        } else {
            AppLogger.debug(TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{}));
        }
        return false;
    }

    /**
     * Uses the same store name and key that readStoredDeviceId reads, so the two must change
     * together.
     */
    public static void saveIdToPrefs(Context context, String deviceId) {
        storeCacheValue(context,
                StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12),
                deviceId);
    }

    private static String readFromCache(Context context, String param, String key) {
        SharedPrefsStore store = ConfigRegistry.getStore(param);
        if (store == null) {
            return null;
        }
        return store.getString(key, null);
    }

    /**
     * The UUID's high 64 bits come from the hash of the MAC address, or of the Build fields joined
     * when there is no MAC. The low 64 bits come from the hash of a Build field read by
     * reflection, or of a constant when that lookup throws. Each int hash is sign-extended.
     * Example: seed "ab" hashes to 97*31+98 = 3105 = 0xC21, so the string starts
     * "00000000-0000-0c21-".
     */
    public static String buildDeviceUuid(Context context) {
        String seed = getMacAddressSafe(context);
        if (TextUtils.isEmpty(seed)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(Build.BOARD);
            stringBuilder.append(Build.BRAND);
            stringBuilder.append(Build.CPU_ABI);
            stringBuilder.append(Build.DEVICE);
            stringBuilder.append(Build.DISPLAY);
            stringBuilder.append(Build.HOST);
            stringBuilder.append(Build.ID);
            stringBuilder.append(Build.MANUFACTURER);
            stringBuilder.append(Build.MODEL);
            stringBuilder.append(Build.PRODUCT);
            stringBuilder.append(Build.TAGS);
            stringBuilder.append(Build.TYPE);
            stringBuilder.append(Build.USER);
            seed = stringBuilder.toString();
        }
        try {
            String serial = Build.class
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12))
                    .get(null).toString();
            return (new UUID(seed.hashCode(), serial.hashCode())).toString();
        } catch (Exception exception) {
            String serial = StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{});
            return (new UUID(seed.hashCode(), serial.hashCode())).toString();
        }
    }

    // Returns the id part only when the stored hash matches it
    private static String verifyStoredId(String input) {
        // The input must contain the separator and split, using a second constant as a regex, into
        // exactly two parts: the id, then the hash. Any other shape gives an empty string.
        if (input.contains(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12))) {
            String[] parts = input.split(StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}));
            if (parts.length == 2) {
                String deviceId = parts[0];
                String expectedHash = parts[1];
                String testHash = AppInfo.hashString(hashSalt + deviceId);
                if (testHash.equals(expectedHash)) {
                    return deviceId;
                }
            }
        }
        return "";
    }

    /**
     * Formats each interface's hardware address byte by byte with a pattern and drops the last
     * character. It keeps the address of the interface whose name matches a constant; if several
     * match, the last one wins.
     */
    public static String getWlanMacAddress() throws SocketException {
        Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
        String wlanAddress = "";
        while (enumeration.hasMoreElements()) {
            NetworkInterface networkInterface = enumeration.nextElement();
            byte[] hardwareAddress = networkInterface.getHardwareAddress();
            // Interfaces without a hardware address are skipped before formatting.
            if (hardwareAddress == null || hardwareAddress.length == 0)
                continue;
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : hardwareAddress)
                stringBuilder.append(String.format(StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}),
                        b));
            if (stringBuilder.length() > 0)
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            String address = stringBuilder.toString();
            if (networkInterface.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12)))
                wlanAddress = address;
        }
        return wlanAddress;
    }

    public static String getWifiMacAddress(Context context) {
        String macAddress;
        try {
            // Any exception gives an empty string, for example a null context or a service that is
            // not a WifiManager. A null from getMacAddress is returned as null.
            WifiManager wifiManager = (WifiManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12));
            macAddress = wifiManager.getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
            macAddress = "";
        }
        return macAddress;
    }

    /**
     * Writes the value, a separator and the salted hash into the directory named by
     * coBasePrefix.storageDir, which obtainDeviceId(Context) sets. It does nothing without the
     * storage state or the permission, and it replaces any existing file.
     */
    public static void saveIdToStorage(String value, Context context) {
        String hash = AppInfo.hashString(hashSalt + value);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(value);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12));
        stringBuilder.append(hash);
        value = stringBuilder.toString();
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12))) {
                if (hasPermission(context)) {
                    //查看本地存储的配置目录是否存在，不存在则创建
                    File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + coBasePrefix.storageDir);
                    // The result of mkdirs is ignored. If the directory cannot be created, the
                    // FileOutputStream fails and the outer catch logs it.
                    if (!file.exists())
                        file.mkdirs();
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(file.getCanonicalPath());
                    stringBuilder.append(getStorageFileName(context));
                    try (FileOutputStream fileOutputStream = new FileOutputStream(stringBuilder.toString())) {
                        // Encoded with the platform default charset, which is the same charset the
                        // reader's InputStreamReader uses.
                        fileOutputStream.write(value.getBytes());
                    }
                }
            } else {
                return;
            }
        } catch (Exception exception) {
            AppLogger.error(TAG, exception.getMessage());
        }
    }

    /**
     * Builds the name from a prefix plus the first 16 upper-case characters of an MD5 over the
     * package name wrapped in two constants. A null context throws unless a name is already
     * cached.
     */
    private static String getStorageFileName(Context context) {
        if (cachedFileSuffix != null && !cachedFileSuffix.isEmpty())
            return cachedFileSuffix;

        String packageName = context.getPackageName();
        String fileNameSeed = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12) + packageName
                + StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{});
        String md5 = HashUtil.md5Hex(fileNameSeed).toUpperCase();
        cachedFileSuffix = StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{}) + md5.substring(0, 16);
        return cachedFileSuffix;
    }

    public static String obtainDeviceId() {
        if (cachedDeviceId != null && !cachedDeviceId.isEmpty()) {
            return cachedDeviceId;
        }
        Context context = AppInfo.getAppContext();
        // With no app context it returns empty and caches nothing.
        if (context == null) {
            AppLogger.error(TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{}));
            return "";
        }
        cachedDeviceId = obtainDeviceId(context);
        return cachedDeviceId;
    }

    private static String generateCompactUuid(Context context) {
        // Removes every match of a regex constant from a random UUID.
        return generateUuid(context).replaceAll(StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}), "");
    }

    public static String obtainDeviceId(Context context) {
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12));
        String deviceId = "";
        String storedId;
        try {
            // Set before the read, so that saveIdToStorage later writes to the same directory that
            // readStoredId reads from.
            coBasePrefix.storageDir = File.separator + AppInfo.getPackageName();
            storedId = readStoredId(coBasePrefix.storageDir + getStorageFileName(context), context);
        } catch (Exception exception) {
            AppLogger.error(TAG, exception.getMessage());
            return deviceId;
        }
        try {
            AppLogger.debug(TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{}) + storedId);
            // An id found in the file is copied into the preferences.
            if (!TextUtils.isEmpty(storedId)) {
                saveIdToPrefs(context, storedId);
                return storedId;
            }
            storedId = readStoredDeviceId(context);
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12) + storedId);
            // An id found only in the preferences is written back to the file.
            if (!TextUtils.isEmpty(storedId)) {
                saveIdToStorage(storedId, context);
                return storedId;
            }
            // An AppInfo setting chooses the source. A match takes the IMEI-like value unless it
            // equals either of two constants. Otherwise the hashed hardware id is used unless the
            // raw id equals a constant.
            if (StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{})
                    .equals(AppInfo.getSetting(StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{})))) {
                String imei = getImeiLike(context);
                if (!StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}).equals(imei)
                        && !StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12).equals(imei))
                    deviceId = imei;
            } else if (!StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}).equals(getHardwareId(context))) {
                deviceId = AppInfo.hashString(getHardwareId(context));
            }
        } catch (Exception exception) {
            AppLogger.error(TAG, exception.getMessage());
            // Returns whatever storedId held when the exception was thrown, which can be null
            // after the preferences read.
            return storedId;
        }
        try {
            AppLogger.debug(TAG, StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}) + deviceId);
            if (!TextUtils.isEmpty(deviceId)) {
                saveIdToPrefs(context, deviceId);
                saveIdToStorage(deviceId, context);
                return deviceId;
            }
            // Last resort when nothing else produced an id. The new value goes to both stores so
            // the next call finds it.
            deviceId = generateCompactUuid(context);
            saveIdToPrefs(context, deviceId);
            saveIdToStorage(deviceId, context);
            return deviceId;
        } catch (Exception exception) {
            AppLogger.error(TAG, exception.getMessage());
        }
        return deviceId;
    }
}
