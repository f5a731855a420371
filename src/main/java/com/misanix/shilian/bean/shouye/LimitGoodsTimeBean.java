/*
 * Reads the flash-sale slot reply: getResult gives the banner picture and the list of time slots,
 * each slot carrying its id, start time and status.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 限时抢购场次 (Goods/getXgGoodsInfo): the banner and the time slots.
 */
public class LimitGoodsTimeBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String banner;
        private List<LimitTimeBean> limit_time;

        public String getBanner() {
            return banner;
        }

        public List<LimitTimeBean> getLimit_time() {
            return limit_time;
        }

        public static class LimitTimeBean {

            /**
             * The slot id, start time and status are all strings, so comparing times or statuses
             * means parsing or matching text.
             */
            private String limit_time_id;
            private String start_time;
            private String status;

            public String getLimit_time_id() {
                return limit_time_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
