/*
 * Blank means null, empty, or made only of characters that String.trim removes.
 */
package prineNo.functionGetterFeature.logging;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
