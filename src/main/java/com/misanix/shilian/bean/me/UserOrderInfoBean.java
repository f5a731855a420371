/*
 * Carries the detail of one order in a single ResultBean. It holds status and two identifiers, the
 * recipient's name, mobile and address, the shop and goods, a goods_spec list, total_price,
 * order_time, pay_type and express_company. Every field has a getter and setter, and all are
 * strings except goods_spec, a list of strings, and total_price, a primitive int.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 订单详情
 */
public class UserOrderInfoBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String order_status;
        /**
         * orderid and or_id are two separate fields with their own accessors, and neither is
         * derived from the other, so code must pick the one it needs by name.
         */
        private String orderid;
        private String or_id;
        private String user_name;
        private String user_mobile;
        private String user_address;
        private String shop_name;
        private String goods_name;
        private String goods_img;
        private String goods_num;
        /**
         * goods_spec is a list of separate strings rather than one joined value. Joining it for
         * display, for example with String.join, is left to the caller, and a null list must be
         * checked first since String.join throws on it.
         */
        private List<String> goods_spec;
        /**
         * total_price is a primitive int, so it reads 0 until set, which cannot be told apart from
         * a real total of 0. It holds whole numbers only, while the price-like values elsewhere in
         * these beans are strings.
         */
        private int total_price;
        private String order_time;
        private String pay_type;
        private String express_company;

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOr_id() {
            return or_id;
        }

        public void setOr_id(String or_id) {
            this.or_id = or_id;
        }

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

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public List<String> getGoods_spec() {
            return goods_spec;
        }

        public void setGoods_spec(List<String> goods_spec) {
            this.goods_spec = goods_spec;
        }

        public int getTotal_price() {
            return total_price;
        }

        public void setTotal_price(int total_price) {
            this.total_price = total_price;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getExpress_company() {
            return express_company;
        }

        public void setExpress_company(String express_company) {
            this.express_company = express_company;
        }
    }
}
