package prineNo.endInte.inInstantiated.resources;

/**
 * Empty holder class.
 */
public final class UtilityHolder {
    private UtilityHolder() {
        // INSTANCES DISABLED
    }
}
