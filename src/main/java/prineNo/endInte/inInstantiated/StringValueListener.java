/*
 * Receives one string value; AppInfo.openStorePage sends it the rated event.
 */
package prineNo.endInte.inInstantiated;

public interface StringValueListener {
    void onValue(String value);
}
