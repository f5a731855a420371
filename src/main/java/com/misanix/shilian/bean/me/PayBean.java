/*
 * A pay reply: result holds pay_url and msg beside the inherited status and errorCode.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

/**
 * 支付
 */
public class PayBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Either field stays null if the reply leaves it out, so callers check pay_url before
         * opening it.
         */
        private String pay_url;
        private String msg;

        public String getPay_url() {
            return pay_url;
        }

        public void setPay_url(String pay_url) {
            this.pay_url = pay_url;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
