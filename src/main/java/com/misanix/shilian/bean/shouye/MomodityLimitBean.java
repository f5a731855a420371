/*
 * Holds one boolean flag, isQiang, which stays false until setQiang is called.
 */
package com.misanix.shilian.bean.shouye;

/**
 * 首頁-限時搶購的商品
 */
public class MomodityLimitBean {
    boolean isQiang;

    public boolean isQiang() {
        return isQiang;
    }

    public void setQiang(boolean qiang) {
        isQiang = qiang;
    }
}
