package com.misanix.shilian.bean.login;

/**
 * 重置/修改密码 (User/ResetPassword): the server's message.
 */
public class RestPswBean {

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
