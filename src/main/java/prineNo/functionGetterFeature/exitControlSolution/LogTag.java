/*
 * Holds a private static tag string for this package.
 */
package prineNo.functionGetterFeature.exitControlSolution;

public class LogTag {
    private static String TAG = "prineNo.functionGetterFeature.exitControlSolution.qr2j68pk";
}
