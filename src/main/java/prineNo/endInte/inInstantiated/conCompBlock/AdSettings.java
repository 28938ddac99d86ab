package prineNo.endInte.inInstantiated.conCompBlock;

/**
 * Plain settings data holder.
 */
public class AdSettings {
    public String label;
    public int level;
    public int width;
    public int height;
    public int duration;
}
