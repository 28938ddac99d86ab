/*
 * A single no-argument callback contract whose one method, execute, takes and returns nothing.
 */
package prineNo.endInte.inInstantiated;

public interface Callback2 {
    void execute();
}
