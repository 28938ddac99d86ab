/*
 * Stand-in for the app's string decoder, which is not part of this tree. The code hides its own
 * strings as byte arrays (all empty here); this stand-in decodes nothing: it gives back the empty
 * text that an empty array holds and puts no plain text in its place.
 */
package decoding;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String decode(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decode(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decodeByteFirst(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String decodeByteLast(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decodeByteMiddle(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeBytes(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decodeEnd(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decodeFirst(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String decodeFirst(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeFirst(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decodeInnerKey(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeKeyFirst(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String decodeKeyInMiddle(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeKeyLast(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decodeKeyMid(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeKeyMiddle(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeKeyed(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeLast(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decodeLeading(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String decodeLeadingKey(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String decodeMid(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeMiddle(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeMiddleKey(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeName(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decodeReversed(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeSecond(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String decodeSecond(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decodeSeedFirst(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String decodeSeedLast(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decodeStart(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String decodeString(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String decodeSwapped(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decodeTail(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decodeText(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeText(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decodeThird(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String decodeThird(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeTrailingKey(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decodeWith(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeWithKey(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String decodeWithKey(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeWithLeadingKey(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String decodeWithMiddleKey(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String decodeWithSeed(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String decodeWithTrailingKey(byte[] part1, byte[] part2, byte key) {
        return "";
    }

    public static String decrypt(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String unmask(byte[] part1, byte key, byte[] part2) {
        return "";
    }

    public static String unscramble(byte key, byte[] part1, byte[] part2) {
        return "";
    }

    public static String unscramble(byte[] part1, byte[] part2, byte key) {
        return "";
    }

}
