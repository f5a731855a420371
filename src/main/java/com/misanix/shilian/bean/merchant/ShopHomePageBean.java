/*
 * Holds a merchant's home-page reply: result is a single ResultBean with the shop's id, name,
 * logo, cover, intro and two money figures. Every value is kept as a String, and the getters and
 * setters pass values straight through with no checks, so anything absent reads as null.
 */
package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.StatusBean;

/**
 * 商家首页
 */
public class ShopHomePageBean extends StatusBean {

    /**
     * Null until a parser or caller sets it, so readers must check it before calling into
     * ResultBean.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String shop_id;
        private String shop_name;
        private String shop_logo;
        private String shop_cover;
        private String shop_intro;
        /**
         * Turnover and bonus stay Strings, so a caller doing arithmetic must parse them and handle
         * empty or non-numeric text itself.
         */
        private String shop_turnover;
        private String shop_bonus;

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public String getShop_cover() {
            return shop_cover;
        }

        public void setShop_cover(String shop_cover) {
            this.shop_cover = shop_cover;
        }

        public String getShop_intro() {
            return shop_intro;
        }

        public void setShop_intro(String shop_intro) {
            this.shop_intro = shop_intro;
        }

        public String getShop_turnover() {
            return shop_turnover;
        }

        public void setShop_turnover(String shop_turnover) {
            this.shop_turnover = shop_turnover;
        }

        public String getShop_bonus() {
            return shop_bonus;
        }

        public void setShop_bonus(String shop_bonus) {
            this.shop_bonus = shop_bonus;
        }
    }
}
