package prineNo.endInte.inInstantiated.resources;

/**
 * Resource id definitions.
 */
public final class StringResources {
    public static int dialogStyle = 2131886243;

    public static int titleStyle = 2131886585;

    /**
     * Private constructor - utility class.
     */
    private StringResources() {
        // INSTANCES DISABLED
    }
}
