/*
 * Holds a single dialog style id as a static int that is not final.
 */
package prineNo.functionGetterFeature.stackSignPlacement.res;

/**
 * Style resource identifiers.
 */
public final class StyleIds {

    private StyleIds() {}

    public static int styleDialog = 2131820583;

}
