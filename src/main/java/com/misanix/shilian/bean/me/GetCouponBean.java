/*
 * A list of coupons under result. Each gives id, name, image, amount, start and end time, an
 * intro, a total count, a taken count and a percentage. Every field has a getter and setter, and
 * none is checked or derived here. The percentage is held as given, not computed from the two
 * counts.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 积分商城-优惠券列表
 */
public class GetCouponBean extends StatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String cr_id;
        private String cr_name;
        private String cr_img;
        private String cr_money;
        private String cr_start_time;
        private String cr_end_time;
        private String cr_intro;
        /**
         * total_number is the only int. It is 0 when the reply leaves it out, which a caller
         * cannot tell apart from a real zero.
         */
        private int total_number;
        /**
         * The taken count and percentage are text. Comparing them with total_number, or drawing a
         * progress bar, needs a parse first, and that parse must handle a null or non-numeric
         * value.
         */
        private String cr_receive_number;
        private String percentage;

        public String getCr_id() {
            return cr_id;
        }

        public void setCr_id(String cr_id) {
            this.cr_id = cr_id;
        }

        public String getCr_name() {
            return cr_name;
        }

        public void setCr_name(String cr_name) {
            this.cr_name = cr_name;
        }

        public String getCr_img() {
            return cr_img;
        }

        public void setCr_img(String cr_img) {
            this.cr_img = cr_img;
        }

        public String getCr_money() {
            return cr_money;
        }

        public void setCr_money(String cr_money) {
            this.cr_money = cr_money;
        }

        public String getCr_start_time() {
            return cr_start_time;
        }

        public void setCr_start_time(String cr_start_time) {
            this.cr_start_time = cr_start_time;
        }

        public String getCr_end_time() {
            return cr_end_time;
        }

        public void setCr_end_time(String cr_end_time) {
            this.cr_end_time = cr_end_time;
        }

        public String getCr_intro() {
            return cr_intro;
        }

        public void setCr_intro(String cr_intro) {
            this.cr_intro = cr_intro;
        }

        public int getTotal_number() {
            return total_number;
        }

        public void setTotal_number(int total_number) {
            this.total_number = total_number;
        }

        public String getCr_receive_number() {
            return cr_receive_number;
        }

        public void setCr_receive_number(String cr_receive_number) {
            this.cr_receive_number = cr_receive_number;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
    }
}
