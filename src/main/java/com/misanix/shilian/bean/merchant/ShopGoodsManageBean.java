/*
 * Lists a shop's goods for management as ResultBean entries of goods_id, goods_name, goods_cover,
 * goods_price, goods_stock and class_name, all strings with getters and setters. One list type
 * serves both on-sale and off-shelf goods, and the bean has no field recording which of the two an
 * instance holds.
 */
package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 商品管理(出售中/已下架)
 */
public class ShopGoodsManageBean extends CodeBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String goods_id;
        private String goods_name;
        private String goods_cover;
        private String goods_price;
        /**
         * goods_stock is text, so testing stock means parsing it first: "0" parses to 0 and "3" to
         * 3, while a null value makes Integer.parseInt throw.
         */
        private String goods_stock;
        private String class_name;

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

        public String getGoods_stock() {
            return goods_stock;
        }

        public void setGoods_stock(String goods_stock) {
            this.goods_stock = goods_stock;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }
    }
}
