/*
 * An order's tracking record under result: com and nu as strings, and data, a list of entries each
 * with a time and a context text.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 订单物流
 */
public class QueryOrderLogisticsBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String com;
        private String nu;
        /**
         * Stays null when the reply has no entries, so callers check it before iterating.
         */
        private List<DataBean> data;

        public String getCom() {
            return com;
        }

        public void setCom(String com) {
            this.com = com;
        }

        public String getNu() {
            return nu;
        }

        public void setNu(String nu) {
            this.nu = nu;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Entries have getters only and keep the order the reply lists them in; this class does
         * not sort them by time.
         */
        public static class DataBean {

            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
