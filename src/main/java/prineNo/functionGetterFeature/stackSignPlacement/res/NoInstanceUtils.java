/*
 * An empty class whose private constructor prevents instances from outside.
 */
package prineNo.functionGetterFeature.stackSignPlacement.res;

public final class NoInstanceUtils {
    private NoInstanceUtils() {
    }
}
