package com.misanix.shilian.bean.shouye.me;

/**
 * 领取优惠券 (Coupon/gainCoupon): the server's message.
 */
public class GainCouponBean {

    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
