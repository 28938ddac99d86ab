/*
 * Holds four drawable ids as static ints that are not final. A private constructor blocks
 * instances.
 */
package prineNo.functionGetterFeature.stackSignPlacement.res;

/**
 * Drawable resource identifiers.
 */
public final class DrawableIds {

    private DrawableIds() {}

    public static int iconPrimary = 2131231299;

    public static int iconSecondary = 2131231312;

    public static int iconBackground = 2131230872;

    public static int iconAccent = 2131231304;

}
