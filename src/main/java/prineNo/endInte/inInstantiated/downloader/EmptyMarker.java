/*
 * Declares an empty package-private class with no members or behavior.
 */
package prineNo.endInte.inInstantiated.downloader;

class EmptyMarker {
}
