/*
 * A final class that cannot be instantiated, with a private constructor and no other members.
 */
package prineNo.endInte.inInstantiated;

public final class Utils {
    private Utils() {}
}
