/*
 * Holds the user's coupons as a list of ResultBean entries with co_id, co_money, a co_start_time
 * and co_end_time pair and co_intro, all strings with getters and setters. Like UserCenterBean, it
 * extends StatusBean.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 用户优惠券
 */
public class UserCouponBean extends StatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String co_id;
        private String co_money;
        /**
         * The start and end times are separate strings and nothing here parses them, so a check
         * that a coupon is current must convert both and compare them itself. For two values
         * written in the same fixed-width digit form, compareTo orders them as their numbers
         * would.
         */
        private String co_start_time;
        private String co_end_time;
        private String co_intro;

        public String getCo_id() {
            return co_id;
        }

        public void setCo_id(String co_id) {
            this.co_id = co_id;
        }

        public String getCo_money() {
            return co_money;
        }

        public void setCo_money(String co_money) {
            this.co_money = co_money;
        }

        public String getCo_start_time() {
            return co_start_time;
        }

        public void setCo_start_time(String co_start_time) {
            this.co_start_time = co_start_time;
        }

        public String getCo_end_time() {
            return co_end_time;
        }

        public void setCo_end_time(String co_end_time) {
            this.co_end_time = co_end_time;
        }

        public String getCo_intro() {
            return co_intro;
        }

        public void setCo_intro(String co_intro) {
            this.co_intro = co_intro;
        }
    }
}
