/*
 * Declares an empty final class with no fields or methods.
 */
package prineNo.endInte.inInstantiated.analytics;

public final class UnusedMarkerThree {}
