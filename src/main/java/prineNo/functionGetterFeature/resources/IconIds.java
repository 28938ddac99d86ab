/*
 * Holds four icon drawable ids as static ints that are not final, so any code can reassign them.
 */
package prineNo.functionGetterFeature.resources;

/**
 * Icon drawable resource identifiers.
 */
public final class IconIds {

    private IconIds() {}

    public static int iconMenu = 2131231305;

    public static int iconHome = 2131231308;

    public static int iconClose = 2131230810;

    public static int iconSearch = 2131231306;

}
