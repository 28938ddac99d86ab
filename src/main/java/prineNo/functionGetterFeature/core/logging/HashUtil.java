package prineNo.functionGetterFeature.core.logging;

import prineNo.endInte.inInstantiated.AppInfo;

/** MD5 of a text as hex, for DeviceIdStore (the digest is AppInfo.hashString). */
public final class HashUtil {
    private HashUtil() {
    }

    public static String md5Hex(String value) {
        return AppInfo.hashString(value);
    }
}
