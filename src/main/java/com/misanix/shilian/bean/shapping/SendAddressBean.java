package com.misanix.shilian.bean.shapping;

/**
 * 保存收货地址 (User/setUserAddress): the server's message.
 */
public class SendAddressBean {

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
