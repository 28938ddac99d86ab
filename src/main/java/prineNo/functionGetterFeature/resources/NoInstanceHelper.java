/*
 * An empty class whose private constructor prevents instances from outside.
 */
package prineNo.functionGetterFeature.resources;

public final class NoInstanceHelper {
    private NoInstanceHelper() {}
}
