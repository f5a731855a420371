/*
 * result holds mr_list, and each entry gives a name, an amount and a time as strings.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 积分记录
 */
public class IntegralRecordBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<MrListBean> mr_list;

        public List<MrListBean> getMr_list() {
            return mr_list;
        }

        public void setMr_list(List<MrListBean> mr_list) {
            this.mr_list = mr_list;
        }

        /**
         * Entries have getters only, so nothing here changes them once built. mr_list itself has a
         * setter and stays null when the reply leaves it out.
         */
        public static class MrListBean {
            private String mr_name;
            private String mr_money;
            private String mr_time;

            public String getMr_name() {
                return mr_name;
            }

            public String getMr_money() {
                return mr_money;
            }

            public String getMr_time() {
                return mr_time;
            }
        }
    }
}
