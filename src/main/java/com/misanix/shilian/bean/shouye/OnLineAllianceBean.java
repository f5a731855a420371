package com.misanix.shilian.bean.shouye;

/**
 * 线上联盟 (Shop/getOnlineShop).
 */
public class OnLineAllianceBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
