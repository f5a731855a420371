package com.misanix.shilian.bean.shouye;

/**
 * 加入购物车 (Goods/JoinCard): the server's message.
 */
public class JoinCardBean {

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
