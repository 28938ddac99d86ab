/*
 * Single-method contract for handing over a Runnable to be run.
 */
package prineNo.endInte.inInstantiated;

public interface RunnablePoster {
    void runOnUi(Runnable r);
}
