/*
 * A recharge reply with orderid and msg under result, beside the inherited status and errorCode.
 * orderid is a string, so no numeric range is checked.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

/**
 * 创建充值订单
 */
public class RechargeOrderBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Both fields stay null when the reply leaves them out.
         */
        private String orderid;
        private String msg;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
