/*
 * Holds six public string constants, each decoded once when the class is first initialized. All
 * six use the same seed byte and are spread over three decoder variants. THIRD_KEY and FOURTH_KEY
 * are built by the same call form, as are SECOND_KEY and FIFTH_KEY.
 */
package prineNo.endInte.inInstantiated.analytics;

import decoding.StringDecoder;

public class TrackingKeys {
    public static final String FIRST_KEY = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 0xC5);
    public static final String SECOND_KEY = StringDecoder.decode(new byte[]{}, (byte) 0xC5, new byte[]{});
    public static final String THIRD_KEY = StringDecoder.decodeSeedFirst((byte) 0xC5, new byte[]{}, new byte[]{});
    public static final String FOURTH_KEY = StringDecoder.decodeSeedFirst((byte) 0xC5, new byte[]{}, new byte[]{});
    public static final String FIFTH_KEY = StringDecoder.decode(new byte[]{}, (byte) 0xC5, new byte[]{});
    public static final String SIXTH_KEY = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 0xC5);
}
