/*
 * Holds what the goods detail page needs: images, shop id and phone, name, intro, price, cover,
 * details text, freight, a review summary, spec groups and recommended goods. Each
 * GoodsSpecListBean names one spec and lists its options, and each RecommendGoodsBean holds an id,
 * name, cover and price. Only spec_option has a setter, so it is the one list the app can replace
 * after parsing.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 商品详情 (Goods/getGoodsInfo).
 */
public class GoodsDetailsBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Gallery images as strings, separate from the single goods_cover.
         */
        private List<String> goods_images;
        private String shop_tel;
        private String goods_shop_id;
        private String goods_name;
        private String goods_intro;
        private String goods_price;
        private String goods_cover;
        private String goods_details;
        /**
         * The only int field. Freight reads as 0 when absent, so zero and missing look the same.
         */
        private int shop_freight;
        /**
         * The review summary gives one sample review's user, message and spec beside the total
         * count, not a list of reviews.
         */
        private String evaluate_total_num;
        private String evaluate_user_name;
        private String evaluate_msg;
        private String evaluate_spec;
        /**
         * One entry per spec dimension, each with its option strings. A full choice takes one
         * option from each entry, e.g. two specs with 3 and 2 options give 6 combinations.
         */
        private List<GoodsSpecListBean> goods_spec_list;
        private List<RecommendGoodsBean> recommend_goods;

        public List<String> getGoods_images() {
            return goods_images;
        }

        public String getShop_tel() {
            return shop_tel;
        }

        public String getGoods_shop_id() {
            return goods_shop_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_intro() {
            return goods_intro;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_cover() {
            return goods_cover;
        }

        public String getGoods_details() {
            return goods_details;
        }

        public int getShop_freight() {
            return shop_freight;
        }

        public String getEvaluate_total_num() {
            return evaluate_total_num;
        }

        public String getEvaluate_user_name() {
            return evaluate_user_name;
        }

        public String getEvaluate_msg() {
            return evaluate_msg;
        }

        public String getEvaluate_spec() {
            return evaluate_spec;
        }

        public List<GoodsSpecListBean> getGoods_spec_list() {
            return goods_spec_list;
        }

        public List<RecommendGoodsBean> getRecommend_goods() {
            return recommend_goods;
        }

        public static class GoodsSpecListBean {

            private String sp_name;
            private List<String> spec_option;

            public String getSp_name() {
                return sp_name;
            }

            public List<String> getSpec_option() {
                return spec_option;
            }

            /**
             * Stores the given list itself, so any later edits the caller makes to it show through
             * getSpec_option.
             */
            public void setSpec_option(List<String> spec_option) {
                this.spec_option = spec_option;
            }
        }

        public static class RecommendGoodsBean {

            private String goods_id;
            private String goods_name;
            private String goods_cover;
            private String goods_price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_cover() {
                return goods_cover;
            }

            public String getGoods_price() {
                return goods_price;
            }
        }
    }
}
