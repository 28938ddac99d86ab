/*
 * Holds one slot's scaled size, left and bottom margins, and text colour.
 */
package prineNo.endInte.inInstantiated.conCompBlock;

/**
 * Plain settings data holder.
 */
public class SlotLayout {
    public String textColor;
    public int marginBottom;
    public int height;
    public int marginLeft;
    public int width;
}
