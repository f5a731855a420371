package com.misanix.shilian.bean.login;

/**
 * 发送验证码 (User/getCode): the server's message.
 */
public class ValidateCodeBean {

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
