package com.misanix.shilian.bean.login;

/**
 * 绑定手机 (User/bindingMobile): the server's message.
 */
public class BindMobileBean {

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
