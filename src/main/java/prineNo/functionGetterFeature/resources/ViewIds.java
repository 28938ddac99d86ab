/*
 * Holds eighteen view resource ids as static ints, using the class purely as a namespace. The
 * private constructor blocks instances.
 */
package prineNo.functionGetterFeature.resources;

/**
 * View resource identifiers.
 */
public final class ViewIds {

    private ViewIds() {}

    /**
     * These fields are not final, so they are not compile-time constants. Every read goes through
     * the field at runtime and sees any reassignment.
     */
    public static int viewTitle = 2131362637;

    public static int viewSubtitle = 2131362527;

    public static int viewButton = 2131362523;

    public static int viewList = 2131362537;

    public static int viewFooter = 2131362795;

    public static int viewHeader = 2131362294;

    public static int viewIcon = 2131362524;

    public static int viewLabel = 2131362522;

    public static int viewContainer = 2131362521;

    public static int viewImage = 2131362529;

    public static int viewRoot = 2131362293;

    public static int viewProgress = 2131362560;

    public static int viewInput = 2131362526;

    public static int viewBadge = 2131362528;

    public static int viewCheck = 2131362520;

    public static int viewDivider = 2131362530;

    public static int viewSwitch = 2131362525;

    public static int viewToggle = 2131362531;

}
