/*
 * Integer event codes, each equal to the number in its name, which can be passed as the code
 * argument of EventDispatcher.postEvent.
 */
package prineNo.endInte.inInstantiated.signContainment;

public class EventCodes {

    public static final int CODE_10 = 10;

    public static final int CODE_11 = 11;

    public static final int CODE_2 = 2;

    public static final int CODE_1 = 1;

    public static final int CODE_3 = 3;

    public static final int CODE_4 = 4;

    public static final int CODE_5 = 5;

    public static final int CODE_6 = 6;

    public static final int CODE_7 = 7;
}
