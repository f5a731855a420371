package com.misanix.shilian.bean.shouye;

/**
 * 支付 (Pay/pay): the Alipay order string, or the server's message.
 */
public class ZhiFuBaoBean {

    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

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
