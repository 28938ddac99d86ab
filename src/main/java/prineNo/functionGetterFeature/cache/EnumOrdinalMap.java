/*
 * Declares an empty package-private class with no fields or methods.
 */
package prineNo.functionGetterFeature.cache;

class EnumOrdinalMap {
}
