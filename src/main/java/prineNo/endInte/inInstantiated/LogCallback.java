/*
 * Receives one log entry as a level string and a message.
 */
package prineNo.endInte.inInstantiated;

public interface LogCallback {
    void onLog(String level, String msg);
}
