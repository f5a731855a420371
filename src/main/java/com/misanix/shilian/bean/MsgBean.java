package com.misanix.shilian.bean;

/**
 * A reply whose result is the server's message.
 */
public class MsgBean extends StatusBean {

    private ResultBean result;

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
