/*
 * Groups six text values, kuaiDi, momodityQuantity, momodityPriceSum, priceSum, offer and TMoney,
 * each with a getter and setter. All are Strings, null until set, and package-private, so
 * same-package code can bypass the accessors.
 */
package com.misanix.shilian.bean.shapping;

public class MomodityPriceSumBean {

    String kuaiDi;
    String momodityQuantity;
    String momodityPriceSum;
    String priceSum;
    String offer;
    /**
     * Nothing here computes TMoney from the other fields; it holds whatever string was last set.
     */
    String TMoney;
    public String getTMoney() {
        return TMoney;
    }

    public void setTMoney(String TMoney) {
        this.TMoney = TMoney;
    }
    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }
    public String getKuaiDi() {
        return kuaiDi;
    }

    public void setKuaiDi(String kuaiDi) {
        this.kuaiDi = kuaiDi;
    }

    public String getPriceSum() {
        return priceSum;
    }

    public void setPriceSum(String priceSum) {
        this.priceSum = priceSum;
    }

    public String getMomodityQuantity() {
        return momodityQuantity;
    }

    public void setMomodityQuantity(String momodityQuantity) {
        this.momodityQuantity = momodityQuantity;
    }

    public String getMomodityPriceSum() {
        return momodityPriceSum;
    }

    public void setMomodityPriceSum(String momodityPriceSum) {
        this.momodityPriceSum = momodityPriceSum;
    }
}
