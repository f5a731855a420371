/*
 * Carries one merchant-side order detail: result holds the buyer's contact and address, the goods
 * with its spec values, price, quantity and freight, the buyer's and coupon notes, and a total.
 * Every field except total_price is a String. The getters and setters pass references straight
 * through without validation or defaults, so absent fields read as null and total_price reads as
 * 0.
 */
package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 商家订单详情
 */
public class ShopOrderDetailsBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String user_name;
        private String user_mobile;
        private String user_address;
        private String goods_name;
        private String goods_cover;
        /**
         * Holds the selected spec values, one per entry. The setter stores the caller's list
         * itself, so later changes to that list show through here.
         */
        private List<String> goods_spec;
        private String goods_price;
        /**
         * Quantity as text, e.g. "3", to be parsed and multiplied by the parsed goods_price for a
         * line amount.
         */
        private String buy_num;
        /**
         * Freight is a String kept apart from the goods price, so a caller summing them must parse
         * both.
         */
        private String order_freight;
        private String user_message;
        /**
         * Free text that reads as null when the reply omits it.
         */
        private String coupon_message;
        /**
         * The only numeric field. As an int it reads as 0 rather than null when absent, so a
         * reader cannot tell zero from missing.
         */
        private int total_price;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public void setUser_mobile(String user_mobile) {
            this.user_mobile = user_mobile;
        }

        public String getUser_address() {
            return user_address;
        }

        public void setUser_address(String user_address) {
            this.user_address = user_address;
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

        public String getOrder_freight() {
            return order_freight;
        }

        public void setOrder_freight(String order_freight) {
            this.order_freight = order_freight;
        }

        public String getUser_message() {
            return user_message;
        }

        public void setUser_message(String user_message) {
            this.user_message = user_message;
        }

        public String getCoupon_message() {
            return coupon_message;
        }

        public void setCoupon_message(String coupon_message) {
            this.coupon_message = coupon_message;
        }

        public int getTotal_price() {
            return total_price;
        }

        public void setTotal_price(int total_price) {
            this.total_price = total_price;
        }
    }
}
