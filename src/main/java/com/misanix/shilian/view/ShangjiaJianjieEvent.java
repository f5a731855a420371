/*
 * EventBus message from ShangJiaInfoActivity to ShangHuInfoActivity: company name, legal person
 * and phone.
 */
package com.misanix.shilian.view;

/**
 * Each field starts null and each setter stores its argument unchanged, so a receiver sees null
 * for any value the sender did not set.
 */
public class ShangjiaJianjieEvent {
    private String mingCheng;
    private String faRen;
    private String phone;

    public String getMingCheng() {
        return mingCheng;
    }

    public void setMingCheng(String mingCheng) {
        this.mingCheng = mingCheng;
    }

    public String getFaRen() {
        return faRen;
    }

    public void setFaRen(String faRen) {
        this.faRen = faRen;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
