package com.misanix.shilian.bean.shapping;

/**
 * 提交订单 (Order/createOrder): the new order id, or the server's message.
 */
public class PresentOrederGoodsBean {

    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String orderid;
        private String msg;

        public String getOrderid() {
            return orderid;
        }

        public String getMsg() {
            return msg;
        }
    }
}
