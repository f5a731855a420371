/*
 * One integral-goods item nested under result, beside the inherited status and errorCode. It
 * carries an id, name, cover image, old and current price, a short intro and a details text. Every
 * field is a String with a getter and setter, so prices must be parsed before any sum or
 * comparison, and a missing field stays null.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

/**
 * 积分商品详情
 */
public class IntegralGoodsInfoBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String go_id;
        private String go_name;
        private String go_cover;
        private String go_old_price;
        private String go_now_price;
        private String go_intro;
        /**
         * go_details is kept apart from go_intro and held as one string; this class does not split
         * or check its content.
         */
        private String go_details;

        public String getGo_id() {
            return go_id;
        }

        public void setGo_id(String go_id) {
            this.go_id = go_id;
        }

        public String getGo_name() {
            return go_name;
        }

        public void setGo_name(String go_name) {
            this.go_name = go_name;
        }

        public String getGo_cover() {
            return go_cover;
        }

        public void setGo_cover(String go_cover) {
            this.go_cover = go_cover;
        }

        public String getGo_old_price() {
            return go_old_price;
        }

        public void setGo_old_price(String go_old_price) {
            this.go_old_price = go_old_price;
        }

        public String getGo_now_price() {
            return go_now_price;
        }

        public void setGo_now_price(String go_now_price) {
            this.go_now_price = go_now_price;
        }

        public String getGo_intro() {
            return go_intro;
        }

        public void setGo_intro(String go_intro) {
            this.go_intro = go_intro;
        }

        public String getGo_details() {
            return go_details;
        }

        public void setGo_details(String go_details) {
            this.go_details = go_details;
        }
    }
}
