/*
 * Stand-in for the second name of the app's string decoder (see StringDecoder): decodes nothing.
 */
package decoding;

public final class ByteStrings {
    private ByteStrings() {
    }

    public static String decode(byte key, byte[] part1, byte[] part2) {
        return StringDecoder.decode(key, part1, part2);
    }

    public static String decode(byte[] part1, byte key, byte[] part2) {
        return StringDecoder.decode(part1, key, part2);
    }

    public static String decode(byte[] part1, byte[] part2, byte key) {
        return StringDecoder.decode(part1, part2, key);
    }
}
