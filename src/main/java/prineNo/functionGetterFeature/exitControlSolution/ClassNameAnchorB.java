/*
 * Holds a single private static class-name string that no code here reads.
 */
package prineNo.functionGetterFeature.exitControlSolution;

public class ClassNameAnchorB {
	private static String className = "prineNo.functionGetterFeature.exitControlSolution.zowjpkcn8"; 
}
