/*
 * Static error-reporting hook; logError has an empty body, so any throwable passed in is dropped.
 */
package prineNo.endInte.inInstantiated.activity;

public class ErrorLogger
{

    public static final String EMPTY = "";

    public static void logError(final Throwable aThrowable)
    {
    }

}
