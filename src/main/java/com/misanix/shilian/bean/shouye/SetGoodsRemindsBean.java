package com.misanix.shilian.bean.shouye;

/**
 * 限购提醒 (Goods/XgGoodsRemind): the server's message.
 */
public class SetGoodsRemindsBean {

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
