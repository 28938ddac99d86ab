/*
 * Forces the reporter's singleton to be created, and so registered with the dispatcher, without
 * otherwise using it.
 */
package prineNo.endInte.inInstantiated.w06crtu;

import decoding.StringDecoder;

public class AnalyticsStarter { private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 126);
    public static void ensureInitialized(){
        GameAnalyticsReporter.getInstance();
    }}
