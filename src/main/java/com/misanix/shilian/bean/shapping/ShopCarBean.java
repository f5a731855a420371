/*
 * Holds the cart as one ResultBean per goods, with price as a double and quantity as a String.
 * Only goods_number and cheke have setters, so the edited quantity and the tick state are the two
 * values the app changes after parsing.
 */
package com.misanix.shilian.bean.shapping;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 购物车 (Goods/getCartGoods): one entry per goods in the cart.
 */
public class ShopCarBean extends StatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String goods_id;
        private String goods_name;
        /**
         * A double, so a row total is goods_price times the parsed quantity, e.g. 9.9 and "3" give
         * about 29.7 with floating-point rounding.
         */
        private double goods_price;
        private String goods_number;
        private List<String> goods_spec;
        private String goods_cover;
        /**
         * Set on the client when the row is ticked; not part of the reply.
         */
        private boolean cheke;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public double getGoods_price() {
            return goods_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public List<String> getGoods_spec() {
            return goods_spec;
        }

        public String getGoods_cover() {
            return goods_cover;
        }

        public boolean isCheke() {
            return cheke;
        }

        public void setCheke(boolean cheke) {
            this.cheke = cheke;
        }
    }
}
