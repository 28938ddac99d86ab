/*
 * Holds twelve color resource ids as static ints. The private constructor keeps the class as a
 * plain namespace.
 */
package prineNo.functionGetterFeature.stackSignPlacement.res;

/**
 * Color resource identifiers.
 */
public final class ColorIds {

    /**
     * None of the fields is final, so any code can reassign them, and every later read sees the
     * new value.
     */
    private ColorIds() {}

    public static int colorSurface = 2131100061;

    public static int colorOnSurface = 2131099772;

    public static int colorBackground = 2131099729;

    public static int colorOutline = 2131099773;

    public static int colorDivider = 2131099771;

    public static int colorAccent = 2131099770;

    public static int colorHint = 2131100115;

    public static int colorTint = 2131099725;

    public static int colorError = 2131100009;

    public static int colorWarning = 2131100114;

    public static int colorSuccess = 2131099769;

    public static int colorShadow = 2131099861;

}
