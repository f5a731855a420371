/*
 * Holds the response for one shop goods record in three layers. The outer envelope has a status
 * string, an integer error code and a result. ResultBean carries a goods id and a GoodsInfoBean,
 * and GoodsInfoBean holds the goods fields themselves. Every class is a plain holder whose getters
 * return exactly what the matching setter last stored, with no checks or conversion. Reaching a
 * goods field therefore means walking getResult().getGoods_info() and testing each step for null.
 */
package com.misanix.shilian.bean.merchant;

import java.util.List;

/**
 * 品牌商戶商品明細-資料
 * <p>认领商品-商品信息
 */
public class ShopGoodsInfoBean {

    private String status;
    /**
     * Being a primitive int, the error code reads 0 when it was never set, so an unset value and
     * an explicit 0 look the same.
     */
    private int errorCode;
    /**
     * Stays null until setResult is called, so callers that chain into getGoods_info() need a null
     * check here first.
     */
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an outer instance. It pairs this_goods_id with
     * the full goods record, and nothing here compares that id with go_id.
     */
    public static class ResultBean {

        private String this_goods_id;
        private GoodsInfoBean goods_info;

        public String getThis_goods_id() {
            return this_goods_id;
        }

        public void setThis_goods_id(String this_goods_id) {
            this.this_goods_id = this_goods_id;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        public static class GoodsInfoBean {

            private String go_id;
            private String go_cover;
            private String go_name;
            private String go_brand;
            /**
             * Class name and class id are separate strings with no link enforced between them.
             */
            private String class_name;
            private String class_id;
            private String go_intro;
            private String commission_mode;
            /**
             * The price is kept as text while the proportion below is an int, so any arithmetic on
             * commission needs the caller to parse this string first.
             */
            private String commission_price;
            /**
             * Defaults to 0 when unset, which cannot be told apart from a real proportion of zero.
             */
            private int commission_proportion;
            private String go_status;
            private String go_recommend;
            private String go_details;
            /**
             * Either image list is null until it is set.
             */
            private List<String> go_images;
            /**
             * Addresses of the detail pictures, as go_images holds those of the carousel.
             */
            private List<String> details_images;

            public String getGo_id() {
                return go_id;
            }

            public void setGo_id(String go_id) {
                this.go_id = go_id;
            }

            public String getGo_cover() {
                return go_cover;
            }

            public void setGo_cover(String go_cover) {
                this.go_cover = go_cover;
            }

            public String getGo_name() {
                return go_name;
            }

            public void setGo_name(String go_name) {
                this.go_name = go_name;
            }

            public String getGo_brand() {
                return go_brand;
            }

            public void setGo_brand(String go_brand) {
                this.go_brand = go_brand;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getClass_id() {
                return class_id;
            }

            public void setClass_id(String class_id) {
                this.class_id = class_id;
            }

            public String getGo_intro() {
                return go_intro;
            }

            public void setGo_intro(String go_intro) {
                this.go_intro = go_intro;
            }

            public String getCommission_mode() {
                return commission_mode;
            }

            public void setCommission_mode(String commission_mode) {
                this.commission_mode = commission_mode;
            }

            public String getCommission_price() {
                return commission_price;
            }

            public void setCommission_price(String commission_price) {
                this.commission_price = commission_price;
            }

            public int getCommission_proportion() {
                return commission_proportion;
            }

            public void setCommission_proportion(int commission_proportion) {
                this.commission_proportion = commission_proportion;
            }

            public String getGo_status() {
                return go_status;
            }

            public void setGo_status(String go_status) {
                this.go_status = go_status;
            }

            public String getGo_recommend() {
                return go_recommend;
            }

            public void setGo_recommend(String go_recommend) {
                this.go_recommend = go_recommend;
            }

            public String getGo_details() {
                return go_details;
            }

            public void setGo_details(String go_details) {
                this.go_details = go_details;
            }

            public List<String> getGo_images() {
                return go_images;
            }

            public void setGo_images(List<String> go_images) {
                // Stores the caller's list reference itself, so later changes to that list show
                // through getGo_images(); the same holds for setDetails_images.
                this.go_images = go_images;
            }

            public List<String> getDetails_images() {
                return details_images;
            }

            public void setDetails_images(List<String> details_images) {
                this.details_images = details_images;
            }
        }
    }
}
