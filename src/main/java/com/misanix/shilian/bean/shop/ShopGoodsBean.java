/*
 * Holds one page of a shop's goods as a list of ResultBean, each with id, cover, name, price and
 * two review figures, all as Strings. Only getters exist, so parsing fills the fields and absent
 * ones read as null.
 */
package com.misanix.shilian.bean.shop;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 店铺商品 (Shop/getShopGoods): one page of a shop's goods.
 */
public class ShopGoodsBean extends StatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String goods_id;
        private String goods_cover;
        private String goods_name;
        private String goods_price;
        /**
         * Both the count and the proportion are text, so a caller using them as numbers must parse
         * them.
         */
        private String goods_evaluate_number;
        private String goods_evaluate_proportion;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_cover() {
            return goods_cover;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_evaluate_number() {
            return goods_evaluate_number;
        }

        public String getGoods_evaluate_proportion() {
            return goods_evaluate_proportion;
        }
    }
}
