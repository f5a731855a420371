/*
 * Wraps the donation reply in a single ResultBean whose orderid, kept as text, is the order to
 * pay; result stays null unless it is filled.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

/**
 * 公益捐赠 (PublicBenefit/donatePay): the order id to pay.
 */
public class JuanZengInfoBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String orderid;

        public String getOrderid() {
            return orderid;
        }
    }
}
