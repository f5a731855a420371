/*
 * Holds accumulated reward records: result carries a total amount and mr_list, with one MrListBean
 * per record holding a name, an amount and a time, all as Strings. MrListBean has getters only, so
 * its fields can be filled only by reflective parsing, not by application code.
 */
package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 消费奖励(累计收益)
 */
public class UserBonusRecordBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * A total kept as text on its own; nothing here checks it against the sum of the amounts
         * in mr_list.
         */
        private String total_money;
        private List<MrListBean> mr_list;

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public List<MrListBean> getMr_list() {
            return mr_list;
        }

        public void setMr_list(List<MrListBean> mr_list) {
            this.mr_list = mr_list;
        }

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
