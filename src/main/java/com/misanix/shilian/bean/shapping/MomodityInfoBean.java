/*
 * Describes one entry as a set of values reached through getters and setters: id, image URI, name,
 * size, colour, quantity, unit price, liuYan text and priceSum. The fields have no access
 * modifier, so classes in the same package can read or write them without going through the
 * setters.
 */
package com.misanix.shilian.bean.shapping;

/**
 * 添加到購物車的Bean，是一個商品
 */

public class MomodityInfoBean {

    int momodityID;
    String imgURI;
    String momodityName;
    String momoditySize;
    String momodityColor;
    /**
     * Primitive, so the quantity starts at 0.
     */
    int momodityQuantity;
    /**
     * priceSum is never derived from these fields. Setting quantity 2 and price 3.5 leaves
     * priceSum at whatever string was last set, null at first, rather than 7.0.
     */
    double momodityprice;
    String liuYan;
    String priceSum;

    public int getMomodityID() {
        return momodityID;
    }

    public void setMomodityID(int momodityID) {
        this.momodityID = momodityID;
    }

    public String getImgURI() {
        return imgURI;
    }

    public void setImgURI(String imgURI) {
        this.imgURI = imgURI;
    }

    public String getMomodityName() {
        return momodityName;
    }

    public void setMomodityName(String momodityName) {
        this.momodityName = momodityName;
    }

    public String getMomoditySize() {
        return momoditySize;
    }

    public void setMomoditySize(String momoditySize) {
        this.momoditySize = momoditySize;
    }

    public String getMomodityColor() {
        return momodityColor;
    }

    public void setMomodityColor(String momodityColor) {
        this.momodityColor = momodityColor;
    }

    public int getMomodityQuantity() {
        return momodityQuantity;
    }

    public void setMomodityQuantity(int momodityQuantity) {
        this.momodityQuantity = momodityQuantity;
    }

    public double getMomodityprice() {
        return momodityprice;
    }

    public void setMomodityprice(double momodityprice) {
        this.momodityprice = momodityprice;
    }

    public String getLiuYan() {
        return liuYan;
    }

    public void setLiuYan(String liuYan) {
        this.liuYan = liuYan;
    }

    public String getPriceSum() {
        return priceSum;
    }

    public void setPriceSum(String priceSum) {
        this.priceSum = priceSum;
    }
}
