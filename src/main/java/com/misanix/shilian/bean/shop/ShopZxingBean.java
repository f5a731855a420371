/*
 * Holds a single shop id string, null until setShopID is called.
 */
package com.misanix.shilian.bean.shop;

public class ShopZxingBean {
    String shopID;

    public String getShopID() {
        return shopID;
    }

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }
}
