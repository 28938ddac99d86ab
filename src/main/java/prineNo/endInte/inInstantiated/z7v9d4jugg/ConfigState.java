/*
 * Mutable record of one configuration entry: name, label, id, enabled state and the integers
 * count, offset, limit and index, each exposed through a plain getter and setter.
 */
package prineNo.endInte.inInstantiated.z7v9d4jugg;

public class ConfigState
{
    private String name;

    private int id;

    private boolean enabled;

    private int count;

    private int offset;

    /**
     * No relation among offset, limit, count and index is enforced; every setter accepts any int.
     */
    private int limit;

    private int index;

    private String label;

    /**
     * Strings start empty rather than null, so getName and getLabel return non-null values until a
     * setter passes null; id is not set here and keeps Java's default of 0.
     */
    public ConfigState()
    {
        name = "";
        enabled = false;
        label = "";
        count = 0;
        offset = 0;
        limit = 0;
        index = 0;

    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public int getCount()
    {
        return count;
    }

    public String getName()
    {
        return name;
    }

    public int getIndex()
    {
        return index;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setLimit(int limit)
    {
        this.limit = limit;
    }

    public void setOffset(int offset)
    {
        this.offset = offset;
    }

    public String getLabel()
    {
        return label;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public int getOffset()
    {
        return offset;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getLimit()
    {
        return limit;
    }
}
