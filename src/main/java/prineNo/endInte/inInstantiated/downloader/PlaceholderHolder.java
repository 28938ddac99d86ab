/*
 * Declares an empty package-private class with no fields or methods.
 */
package prineNo.endInte.inInstantiated.downloader;

class PlaceholderHolder {
}
