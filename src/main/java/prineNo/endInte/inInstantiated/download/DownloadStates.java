/*
 * Holds shared int constants for download states: STATE_IDLE stays at the default 0, STATE_ACTIVE
 * is 1 and STATE_DONE is 2.
 */
package prineNo.endInte.inInstantiated.download;

public class DownloadStates {
    public static int STATE_IDLE,STATE_ACTIVE= 1;
    public static int STATE_DONE= 2;;
}
