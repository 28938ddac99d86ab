/*
 * An empty class with package-private access that holds no state or behavior.
 */
package prineNo.gePostfix.robQueue;

class EmptyPlaceholder {}
