/*
 * result has getters only, so only reflective parsing fills orderid and msg. A caller should
 * null-check both result and orderid before using the id.
 */
package com.misanix.shilian.bean.shapping;

import com.misanix.shilian.bean.StatusBean;

/**
 * 提交订单 (Order/createOrder): the new order id, or the server's message.
 */
public class PresentOrederGoodsBean extends StatusBean {

    private ResultBean result;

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
