/*
 * Receives each posted event code and object on the main thread.
 */
package prineNo.endInte.inInstantiated.signContainment;

public interface EventListener {
    void onEvent(int code, Object data);
}
