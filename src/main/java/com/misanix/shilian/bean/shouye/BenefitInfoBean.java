/*
 * Holds the response for one benefit record: an envelope with a status, an integer error code and
 * a ResultBean. The ResultBean carries the record's name, amounts, cover and details, the
 * initiator's profile and location, a balance and a download address. Each getter returns exactly
 * what its setter last stored, with no validation or conversion. The result stays null until set,
 * so callers must check it before reading any field.
 */
package com.misanix.shilian.bean.shouye;

/**
 *公益明細-資料
 */
public class BenefitInfoBean {

    private String status;
    /**
     * An unset code reads 0, the same as an explicit 0.
     */
    private int errorCode;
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
     * Static nested, so it can be built on its own and then handed to setResult.
     */
    public static class ResultBean {

        private String pb_id;
        private String pb_name;
        /**
         * Target and current amounts are text, so comparing them, for example to show 30 raised of
         * 100, needs the caller to parse both strings first.
         */
        private String pb_target_money;
        private String pb_cover;
        private String pb_now_money;
        private String pb_details;
        /**
         * Initiator name, cover and intro are independent strings, and any of them may be null
         * while the others are set.
         */
        private String pb_initiator_name;
        /**
         * Kept as an unparsed string; no date type or format is applied here.
         */
        private String pb_initiator_register_time;
        private String pb_initiator_cover;
        private String pb_initiator_intro;
        /**
         * Province, city, county and street address are four separate strings, and nothing here
         * joins them or checks that they agree.
         */
        private String pb_initiator_province;
        private String pb_initiator_city;
        private String pb_initiator_county;
        private String pb_initiator_address;
        /**
         * Unlike the money strings above, this is an int, so an unset balance reads 0.
         */
        private int pb_balance;
        /**
         * Stored as given; nothing here checks that it is well formed.
         */
        private String download_url;

        public String getPb_id() {
            return pb_id;
        }

        public void setPb_id(String pb_id) {
            this.pb_id = pb_id;
        }

        public String getPb_name() {
            return pb_name;
        }

        public void setPb_name(String pb_name) {
            this.pb_name = pb_name;
        }

        public String getPb_target_money() {
            return pb_target_money;
        }

        public void setPb_target_money(String pb_target_money) {
            this.pb_target_money = pb_target_money;
        }

        public String getPb_cover() {
            return pb_cover;
        }

        public void setPb_cover(String pb_cover) {
            this.pb_cover = pb_cover;
        }

        public String getPb_now_money() {
            return pb_now_money;
        }

        public void setPb_now_money(String pb_now_money) {
            this.pb_now_money = pb_now_money;
        }

        public String getPb_details() {
            return pb_details;
        }

        public void setPb_details(String pb_details) {
            this.pb_details = pb_details;
        }

        public String getPb_initiator_name() {
            return pb_initiator_name;
        }

        public void setPb_initiator_name(String pb_initiator_name) {
            this.pb_initiator_name = pb_initiator_name;
        }

        public String getPb_initiator_register_time() {
            return pb_initiator_register_time;
        }

        public void setPb_initiator_register_time(String pb_initiator_register_time) {
            this.pb_initiator_register_time = pb_initiator_register_time;
        }

        public String getPb_initiator_cover() {
            return pb_initiator_cover;
        }

        public void setPb_initiator_cover(String pb_initiator_cover) {
            this.pb_initiator_cover = pb_initiator_cover;
        }

        public String getPb_initiator_intro() {
            return pb_initiator_intro;
        }

        public void setPb_initiator_intro(String pb_initiator_intro) {
            this.pb_initiator_intro = pb_initiator_intro;
        }

        public String getPb_initiator_province() {
            return pb_initiator_province;
        }

        public void setPb_initiator_province(String pb_initiator_province) {
            this.pb_initiator_province = pb_initiator_province;
        }

        public String getPb_initiator_city() {
            return pb_initiator_city;
        }

        public void setPb_initiator_city(String pb_initiator_city) {
            this.pb_initiator_city = pb_initiator_city;
        }

        public String getPb_initiator_county() {
            return pb_initiator_county;
        }

        public void setPb_initiator_county(String pb_initiator_county) {
            this.pb_initiator_county = pb_initiator_county;
        }

        public String getPb_initiator_address() {
            return pb_initiator_address;
        }

        public void setPb_initiator_address(String pb_initiator_address) {
            this.pb_initiator_address = pb_initiator_address;
        }

        public int getPb_balance() {
            return pb_balance;
        }

        public void setPb_balance(int pb_balance) {
            // There is no range check, so negative values are stored as given.
            this.pb_balance = pb_balance;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }
    }
}
