/*
 * Stand-in for the app's string decoder, which is not part of this tree. The code hides its own
 * strings as byte arrays (all empty here); this stand-in decodes nothing: it gives back the empty
 * text that an empty array holds and puts no plain text in its place.
 */
package decoding;

public final class StringDecoder {
    private StringDecoder() {
    }

    private static String none(byte[] first, byte[] second) {
        return "";
    }

    public static String decode(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String decode(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decode(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decodeByteFirst(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeByteLast(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decodeByteMiddle(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeBytes(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decodeEnd(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decodeFirst(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeFirst(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeFirst(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decodeInnerKey(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeKeyFirst(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeKeyInMiddle(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeKeyLast(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decodeKeyMid(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeKeyMiddle(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeKeyed(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeLast(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decodeLeading(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeLeadingKey(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeMid(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeMiddle(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeMiddleKey(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeName(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decodeReversed(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeSecond(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeSecond(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decodeSeedFirst(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeSeedLast(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decodeStart(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeString(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeSwapped(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decodeTail(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decodeText(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeText(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decodeThird(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeThird(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeTrailingKey(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decodeWith(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeWithKey(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeWithKey(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeWithLeadingKey(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeWithMiddleKey(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeWithSeed(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String decodeWithTrailingKey(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

    public static String decrypt(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String unmask(byte[] part1, byte key, byte[] part2) {
        return none(part1, part2);
    }

    public static String unscramble(byte key, byte[] part1, byte[] part2) {
        return none(part1, part2);
    }

    public static String unscramble(byte[] part1, byte[] part2, byte key) {
        return none(part1, part2);
    }

}
