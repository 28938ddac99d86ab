/*
 * Serializable value holder for a product's title, currency, price, icon and description, each a
 * String set and read through plain accessors with no checks.
 */
package prineNo.endInte.inInstantiated.y8lkos6n9w;

import java.io.Serializable;

public class ProductInfo implements Serializable
{
    /**
     * Kept fixed so that instances serialized earlier still deserialize after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = -1573014580666550863L;
    private String title;
    private String currency;
    /**
     * Price is kept as text, so no parsing, rounding or currency handling happens here.
     */
    private String price;
    private String icon;
    private String description;

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return title;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public String getCurrency()
    {
        return currency;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getPrice()
    {
        return price;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }
}
