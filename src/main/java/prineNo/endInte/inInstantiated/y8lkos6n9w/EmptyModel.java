/*
 * Class with no fields or methods, so its instances hold no state.
 */
package prineNo.endInte.inInstantiated.y8lkos6n9w;

public class EmptyModel
{
}
