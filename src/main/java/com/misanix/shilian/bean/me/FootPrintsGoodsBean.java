/*
 * A list of viewed goods under result. Each entry gives name, image and price for display, plus
 * two ids: goods_footprint_id for the footprint record and goods_id for the goods.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 足迹商品列表
 */
public class FootPrintsGoodsBean extends StatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String goods_name;
        private String goods_img;
        private String goods_price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        /**
         * Unlike the display fields, the ids have setters. cheke is a boolean with a setter that
         * starts false on every new entry, and nothing in this class sets it.
         */
        private String goods_footprint_id;
        private String goods_id;
        private boolean cheke;

        public String getGoods_footprint_id() {
            return goods_footprint_id;
        }

        public void setGoods_footprint_id(String goods_footprint_id) {
            this.goods_footprint_id = goods_footprint_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public boolean isCheke() {
            return cheke;
        }

        public void setCheke(boolean cheke) {
            this.cheke = cheke;
        }
    }
}
