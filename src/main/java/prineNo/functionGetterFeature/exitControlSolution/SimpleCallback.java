/*
 * Declares a single no-argument execute callback with no return value.
 */
package prineNo.functionGetterFeature.exitControlSolution;

public interface SimpleCallback {

    void execute();
}
