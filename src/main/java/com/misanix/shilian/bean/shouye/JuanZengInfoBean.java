package com.misanix.shilian.bean.shouye;

/**
 * 公益捐赠 (PublicBenefit/donatePay): the order id to pay.
 */
public class JuanZengInfoBean {

    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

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
