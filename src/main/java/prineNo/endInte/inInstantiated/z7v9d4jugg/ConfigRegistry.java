/*
 * Single shared holder for a list of ConfigState entries plus a flag and a level; getInstance
 * creates it on the first call and returns that same object afterwards.
 */
package prineNo.endInte.inInstantiated.z7v9d4jugg;

import java.util.ArrayList;

public class ConfigRegistry
{
    private static ConfigRegistry instance;

    private ArrayList<ConfigState> items;

    private boolean flag;

    private int level;

    private ConfigRegistry()
    {
        items = new ArrayList<>();
    }

    public static ConfigRegistry getInstance()
    {
        if (instance == null)
        {
            instance = new ConfigRegistry();
        }
        return instance;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public int getLevel()
    {
        return level;
    }

    public boolean isFlag()
    {
        return flag;
    }

    /**
     * Replaces the list reference itself; getItems returns that same list, so changes made through
     * it by any caller are seen by all.
     */
    public void setItems(ArrayList<ConfigState> items)
    {
        this.items = items;
    }

    public void setFlag(boolean flag)
    {
        this.flag = flag;
    }

    public ArrayList<ConfigState> getItems()
    {
        return items;
    }

}
