/*
 * Holds nine layout resource ids as static ints. None of them is final, so any code can overwrite
 * them.
 */
package prineNo.functionGetterFeature.resources;

/**
 * Layout resource identifiers.
 */
public final class LayoutIds {

    /**
     * The private constructor blocks instances, so the class serves only as a namespace for its
     * static ids.
     */
    private LayoutIds() {}

    public static int layoutItem = 2131558535;

    public static int layoutHeader = 2131558525;

    public static int layoutFooter = 2131558536;

    public static int layoutRow = 2131558534;

    public static int layoutDialog = 2131558531;

    public static int layoutMain = 2131558522;

    public static int layoutSettings = 2131558538;

    public static int layoutList = 2131558530;

    public static int layoutDetail = 2131558537;

}
