/*
 * Creates the one EventDispatcher when getInstance first loads this class.
 */
package prineNo.endInte.inInstantiated.signContainment;

class DispatcherHolder {
    static final EventDispatcher INSTANCE = new EventDispatcher();

    private DispatcherHolder() {}
}
