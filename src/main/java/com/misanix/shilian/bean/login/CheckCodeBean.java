package com.misanix.shilian.bean.login;

/**
 * 校验验证码 (User/checkCode): the server's message.
 */
public class CheckCodeBean {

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
