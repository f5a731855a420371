package com.misanix.shilian.bean.shop;

/**
 * 商户登录检查 (User/shopLoginCheck): the server's message.
 */
public class ShopLonginCheckBean {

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
