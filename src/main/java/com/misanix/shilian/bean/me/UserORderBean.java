/*
 * Holds the user's order list. Its result wraps order_list, and each OrderListBean describes one
 * order detail line with its status, goods and shop. Besides what StatusBean holds, the bean
 * declares its own errorCode string with a getter and setter.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 用户订单列表
 */
public class UserORderBean extends StatusBean {

    /**
     * errorCode sits on the outer bean beside result, so a caller can read it without touching
     * result, which may be null.
     */
    private String errorCode;
    private ResultBean result;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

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

        public static class OrderListBean {

            /**
             * Only order_detail_id, order_status and goods_id have setters, and the other five
             * fields are read-only, so code that edits an entry in place is limited to those
             * three.
             */
            private String order_detail_id;
            private String order_status;
            private String goods_id;
            private String shop_name;
            private String goods_name;
            private String goods_img;
            /**
             * goods_price and goods_num stay strings, so a line total such as 12.50 times 2,
             * giving 25.00, needs both parsed first.
             */
            private String goods_price;
            private String goods_num;

            public String getOrder_detail_id() {
                return order_detail_id;
            }

            public void setOrder_detail_id(String order_detail_id) {
                this.order_detail_id = order_detail_id;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }
        }
    }
}
