/*
 * Lists a shop's chosen goods as ResultBean entries of goods_id, goods_name, goods_cover and
 * goods_price, each a string with a getter and setter.
 */
package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 商家精选商品
 */
public class ShopChooseGoodsBean extends CodeBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * goods_id is the one field that names the goods item itself, while the other three are
         * values carried alongside it.
         */
        private String goods_id;
        private String goods_name;
        private String goods_cover;
        /**
         * goods_price is text, so sorting entries by price needs a numeric parse; compared as
         * strings, 9.9 sorts after 10.0.
         */
        private String goods_price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }
    }
}
