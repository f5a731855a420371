/*
 * Models the merchant-centre order list: result wraps order_list, and each OrderListBean is one
 * ordered item with buyer name, goods name, cover, chosen spec values, unit price and quantity.
 * The three nested levels mirror the reply, so a reader walks getResult().getOrder_list() and then
 * each element's getters. Nothing is initialised, so a null check is needed at each step.
 */
package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 商家中心订单
 */
public class ShopOrderBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * May be null or empty when there are no orders; the bean supplies no default.
         */
        private List<OrderListBean> order_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        public static class OrderListBean {

            private String order_detail_id;
            private String user_name;
            private String goods_name;
            private String goods_cover;
            /**
             * One string per chosen spec value, in the order received; the setter keeps the
             * caller's list itself, not a copy.
             */
            private List<String> goods_spec;
            /**
             * Price and quantity are both Strings, so a line total needs parsing, e.g. "12.50" and
             * "2" give 25.00.
             */
            private String goods_price;
            private String buy_num;

            public String getOrder_detail_id() {
                return order_detail_id;
            }

            public void setOrder_detail_id(String order_detail_id) {
                this.order_detail_id = order_detail_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_cover() {
                return goods_cover;
            }

            public void setGoods_cover(String goods_cover) {
                this.goods_cover = goods_cover;
            }

            public List<String> getGoods_spec() {
                return goods_spec;
            }

            public void setGoods_spec(List<String> goods_spec) {
                this.goods_spec = goods_spec;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getBuy_num() {
                return buy_num;
            }

            public void setBuy_num(String buy_num) {
                this.buy_num = buy_num;
            }
        }
    }
}
