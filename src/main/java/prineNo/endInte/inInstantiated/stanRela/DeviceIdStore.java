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
import prineNo.endInte.inInstantiated.profilerFlSp;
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

    private static final String hashSalt = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12);

    private static String cachedDeviceId;

    private static String cachedFileSuffix;

    public static String readStoredId(String paramString, Context paramContext) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12));
            if (hasPermission(paramContext)) {
                AppLogger.debug(TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{}));
            } else {
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12));
            }
            if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12))
                    && hasPermission(paramContext)) {
                File file1 = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + paramString);
                if (file1.exists()) {
                    try (FileInputStream fileInputStream = new FileInputStream(file1);
                         BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream))) {
                        String str;
                        while ((str = bufferedReader.readLine()) != null)
                            stringBuffer.append(str);
                    }
                } else {
                    AppLogger.debug(TAG, StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}));
                }
            }
        } catch (Exception exception) {
            AppLogger.error(TAG, exception.getMessage());
        }
        String str1 = stringBuffer.toString();
        if (!TextUtils.isEmpty(str1))
            str1 = verifyStoredId(str1);
        AppLogger.debug(TAG, StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}) + str1);
        return str1;
    }

    public static String getHardwareId(Context paramContext) {
        return DeviceIdProvider.getDeviceId(paramContext);
    }

    public static String getAndroidIdentifier(Context paramContext) {
        return ValueStore.readStoredValue(paramContext);
    }

    public static String generateUuid(Context paramContext) {
        if (paramContext == null) {
            AppLogger.error(TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{}));
        }
        return UUID.randomUUID().toString();
    }

    public static String readStoredDeviceId(Context paramContext) {
        return readFromCache(paramContext,
                StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12));
    }

    public static String getSecondaryId(Context context) {
        return DeviceIdProvider.getFallbackId(context);
    }

    private static void storeCacheValue(Context context, String param, String key, String value) {
        SharedPrefsStore store = ConfigRegistry.getStore(param);
        if (store == null) {
            return;
        }
        store.putString(key, value);
    }

    public static String getImeiLike(Context paramContext) {
        return ValueStore.fetchValue(paramContext);
    }

    public static String getMacAddressSafe(Context paramContext) {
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

    public static boolean hasPermission(Context paramContext) {
        if (paramContext != null) {
            if (ContextCompat.checkSelfPermission(paramContext,
                    StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{})) == 0)
                return true;
        } else {
            AppLogger.debug(TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{}));
        }
        return false;
    }

    public static void saveIdToPrefs(Context paramContext, String paramString) {
        storeCacheValue(paramContext,
                StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12),
                paramString);
    }

    private static String readFromCache(Context context, String param, String key) {
        SharedPrefsStore store = ConfigRegistry.getStore(param);
        if (store == null) {
            return null;
        }
        return store.getString(key, null);
    }

    public static String buildDeviceUuid(Context paramContext) {
        String str1 = getMacAddressSafe(paramContext);
        if (TextUtils.isEmpty(str1)) {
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
            str1 = stringBuilder.toString();
        }
        try {
            String str = Build.class
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12))
                    .get(null).toString();
            return (new UUID(str1.hashCode(), str.hashCode())).toString();
        } catch (Exception exception) {
            String str = StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{});
            return (new UUID(str1.hashCode(), str.hashCode())).toString();
        }
    }

    // Returns the id part only when the stored hash matches it
    private static String verifyStoredId(String input) {
        if (input.contains(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12))) {
            String[] parts = input.split(StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}));
            if (parts.length == 2) {
                String deviceId = parts[0];
                String expectedHash = parts[1];
                String testHash = profilerFlSp.hashString(hashSalt + deviceId);
                if (testHash.equals(expectedHash)) {
                    return deviceId;
                }
            }
        }
        return "";
    }

    public static String getWlanMacAddress() throws SocketException {
        Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
        String str = "";
        while (enumeration.hasMoreElements()) {
            NetworkInterface networkInterface = enumeration.nextElement();
            byte[] arrayOfByte = networkInterface.getHardwareAddress();
            if (arrayOfByte == null || arrayOfByte.length == 0)
                continue;
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : arrayOfByte)
                stringBuilder.append(String.format(StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}),
                        Byte.valueOf(b)));
            if (stringBuilder.length() > 0)
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            String address = stringBuilder.toString();
            if (networkInterface.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12)))
                str = address;
        }
        return str;
    }

    public static String getWifiMacAddress(Context paramContext) {
        String str;
        try {
            WifiManager wifiManager = (WifiManager) paramContext.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12));
            str = wifiManager.getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
            str = "";
        }
        return str;
    }

    public static void saveIdToStorage(String paramString, Context paramContext) {
        String str = profilerFlSp.hashString(hashSalt + paramString);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(paramString);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12));
        stringBuilder.append(str);
        paramString = stringBuilder.toString();
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12))) {
                if (hasPermission(paramContext)) {
                    //查看本地存储的配置目录是否存在，不存在则创建
                    File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + coBasePrefix.storageDir);
                    if (!file.exists())
                        file.mkdirs();
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(file.getCanonicalPath());
                    stringBuilder.append(getStorageFileName(paramContext));
                    try (FileOutputStream fileOutputStream = new FileOutputStream(stringBuilder.toString())) {
                        fileOutputStream.write(paramString.getBytes());
                    }
                }
            } else {
                return;
            }
        } catch (Exception exception) {
            AppLogger.error(TAG, exception.getMessage());
        }
    }

    private static String getStorageFileName(Context context) {
        if (cachedFileSuffix != null && !cachedFileSuffix.isEmpty())
            return cachedFileSuffix;

        String packageName = context.getPackageName();
        String firmString = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12) + packageName
                + StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{});
        String md5 = HashUtil.md5Hex(firmString).toUpperCase();
        cachedFileSuffix = StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{}) + md5.substring(0, 16);
        return cachedFileSuffix;
    }

    public static String obtainDeviceId() {
        if (cachedDeviceId != null && !cachedDeviceId.isEmpty()) {
            return cachedDeviceId;
        }
        Context context = profilerFlSp.getAppContext();
        if (context == null) {
            AppLogger.error(TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{}));
            return "";
        }
        cachedDeviceId = obtainDeviceId(context);
        return cachedDeviceId;
    }

    private static String generateCompactUuid(Context paramContext) {
        return generateUuid(paramContext).replaceAll(StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}), "");
    }

    public static String obtainDeviceId(Context paramContext) {
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12));
        String str1 = "";
        String str2;
        try {
            coBasePrefix.storageDir = File.separator + profilerFlSp.proceduralNativeRecord();
            str2 = readStoredId(coBasePrefix.storageDir + getStorageFileName(paramContext), paramContext);
        } catch (Exception exception) {
            AppLogger.error(TAG, exception.getMessage());
            return str1;
        }
        try {
            AppLogger.debug(TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{}) + str2);
            if (!TextUtils.isEmpty(str2)) {
                saveIdToPrefs(paramContext, str2);
                return str2;
            }
            str2 = readStoredDeviceId(paramContext);
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12) + str2);
            if (!TextUtils.isEmpty(str2)) {
                saveIdToStorage(str2, paramContext);
                return str2;
            }
            if (StringDecoder.decodeWithKey(new byte[]{}, (byte) -12, new byte[]{})
                    .equals(profilerFlSp.dataImpCu(StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{})))) {
                String str = getImeiLike(paramContext);
                if (!StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}).equals(str)
                        && !StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12).equals(str))
                    str1 = str;
            } else if (!StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}).equals(getHardwareId(paramContext))) {
                str1 = profilerFlSp.hashString(getHardwareId(paramContext));
            }
        } catch (Exception exception) {
            AppLogger.error(TAG, exception.getMessage());
            return str2;
        }
        try {
            AppLogger.debug(TAG, StringDecoder.decodeWithSeed((byte) -12, new byte[]{}, new byte[]{}) + str1);
            if (!TextUtils.isEmpty(str1)) {
                saveIdToPrefs(paramContext, str1);
                saveIdToStorage(str1, paramContext);
                return str1;
            }
            str1 = generateCompactUuid(paramContext);
            saveIdToPrefs(paramContext, str1);
            saveIdToStorage(str1, paramContext);
            return str1;
        } catch (Exception exception) {
            AppLogger.error(TAG, exception.getMessage());
        }
        return str1;
    }
}
