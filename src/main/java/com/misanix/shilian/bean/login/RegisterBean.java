package com.misanix.shilian.bean.login;

/**
 * 注册 (User/register): the server's message.
 */
public class RegisterBean {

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
