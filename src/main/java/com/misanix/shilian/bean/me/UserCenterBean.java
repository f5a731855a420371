/*
 * Carries the user-centre summary as one ResultBean of eight String fields, each with a getter and
 * setter. The fields are profile image and nickname, member grade and image, apply_company_mobile,
 * and the goods_collection, shop_collection and shop_number values. It extends StatusBean, unlike
 * the CodeBean replies beside it.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.StatusBean;

/**
 * 用户中心
 */
public class UserCenterBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * user_headimg and member_img are kept as raw strings, and nothing here checks their form
         * or supplies a default, so a null must be handled by whatever displays them.
         */
        private String user_headimg;
        private String user_nickname;
        private String member_grade;
        private String member_img;
        private String apply_company_mobile;
        /**
         * goods_collection, shop_collection and shop_number are strings even when they hold
         * digits, so showing them needs no conversion. Comparing or summing them needs
         * Integer.parseInt or similar, which throws on null or non-numeric text.
         */
        private String goods_collection;
        private String shop_collection;
        private String shop_number;

        public String getUser_headimg() {
            return user_headimg;
        }

        public void setUser_headimg(String user_headimg) {
            this.user_headimg = user_headimg;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getMember_grade() {
            return member_grade;
        }

        public void setMember_grade(String member_grade) {
            this.member_grade = member_grade;
        }

        public String getMember_img() {
            return member_img;
        }

        public void setMember_img(String member_img) {
            this.member_img = member_img;
        }

        public String getApply_company_mobile() {
            return apply_company_mobile;
        }

        public void setApply_company_mobile(String apply_company_mobile) {
            this.apply_company_mobile = apply_company_mobile;
        }

        public String getGoods_collection() {
            return goods_collection;
        }

        public void setGoods_collection(String goods_collection) {
            this.goods_collection = goods_collection;
        }

        public String getShop_collection() {
            return shop_collection;
        }

        public void setShop_collection(String shop_collection) {
            this.shop_collection = shop_collection;
        }

        public String getShop_number() {
            return shop_number;
        }

        public void setShop_number(String shop_number) {
            this.shop_number = shop_number;
        }
    }
}
