/*
 * Wraps refund orders in two levels: the outer bean holds one ResultBean, which holds the
 * order_list of OrderListBean entries. A caller walks getResult and then getOrder_list, and either
 * step may yield null, so both need a check before iterating.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 退款/售后订单
 */
public class RefundOrderBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<OrderListBean> order_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        /**
         * Every value here, goods_num and refund_money included, is a String with only a getter,
         * so counts and amounts must be parsed before any arithmetic.
         */
        public static class OrderListBean {
            private String goods_name;
            private String goods_img;
            private String goods_num;
            private String refund_money;
            private String refund_status;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getRefund_money() {
                return refund_money;
            }

            public String getRefund_status() {
                return refund_status;
            }
        }
    }
}
