/*
 * Package-private empty class with no members or behaviour.
 */
package prineNo.endInte.inInstantiated.download;

class EmptyPlaceholder {}
