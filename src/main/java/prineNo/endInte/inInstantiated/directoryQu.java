/*
 * Declares one static native entry point and contains no Java logic.
 */
package prineNo.endInte.inInstantiated;

public class directoryQu {
  public static native void childProcedureOperator();
  
}
