/*
 * Holds a single private static class-name string that no code here reads.
 */
package prineNo.functionGetterFeature.exitControlSolution;

public class ClassNameAnchorA {
	private static String className = "prineNo.functionGetterFeature.exitControlSolution.y51uj9xi4i"; 
}
