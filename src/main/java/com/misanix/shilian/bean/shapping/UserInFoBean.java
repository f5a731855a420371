/*
 * Holds the user's saved delivery addresses, one ResultBean each, with id, contact, address text,
 * a default marker and province, city and county values. All fields are Strings with getters only,
 * so reflective parsing fills them and absent ones read as null.
 */
package com.misanix.shilian.bean.shapping;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 收货地址 (User/getUserAddress): the user's addresses; ua_default is "ok" for the default one.
 */
public class UserInFoBean extends StatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String ua_id;
        private String ua_name;
        private String ua_mobile;
        private String ua_address;
        private String ua_default;
        /**
         * Province, city and county are kept apart from ua_address, so the caller must join them
         * to build a full address.
         */
        private String ua_province;
        private String ua_city;
        private String ua_county;

        public String getUa_id() {
            return ua_id;
        }

        public String getUa_name() {
            return ua_name;
        }

        public String getUa_mobile() {
            return ua_mobile;
        }

        public String getUa_address() {
            return ua_address;
        }

        public String getUa_default() {
            return ua_default;
        }

        public String getUa_province() {
            return ua_province;
        }

        public String getUa_city() {
            return ua_city;
        }

        public String getUa_county() {
            return ua_county;
        }
    }
}
