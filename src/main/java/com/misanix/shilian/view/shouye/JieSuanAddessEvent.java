/*
 * Sticky EventBus message from the address list (UseAddressInfoManagerAdapter) to
 * JieSuanActivity: the address picked for the order.
 */
package com.misanix.shilian.view.shouye;

import com.misanix.shilian.bean.shapping.UserInFoBean;

public class JieSuanAddessEvent {
    private UserInFoBean.ResultBean jieSuanEvent;

    public UserInFoBean.ResultBean getJieSuanEvent() {
        return jieSuanEvent;
    }

    public void setJieSuanEvent(UserInFoBean.ResultBean jieSuanEvent) {
        this.jieSuanEvent = jieSuanEvent;
    }
}
