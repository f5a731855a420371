/*
 * Reads the payment reply: ResultBean carries pay_url, the Alipay order string, and msg, the
 * server's text. A caller checks which of the two is filled before starting payment.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

/**
 * 支付 (Pay/pay): the Alipay order string, or the server's message.
 */
public class ZhiFuBaoBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String pay_url;
        private String msg;

        public String getPay_url() {
            return pay_url;
        }

        public String getMsg() {
            return msg;
        }
    }
}
