package prineNo.functionGetterFeature.core.logging;

import prineNo.endInte.inInstantiated.profilerFlSp;

/** MD5 of a text as hex (provisional: DeviceIdStore's caller; the digest is profilerFlSp.hashString). */
public final class HashUtil {
    private HashUtil() {
    }

    public static String md5Hex(String value) {
        return profilerFlSp.hashString(value);
    }
}
