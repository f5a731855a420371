/*
 * Holds the search history reply as two lists under one ResultBean: us_key with the user's own
 * keywords, hot_key with the popular ones.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 搜索记录 (Goods/searchRecord): the user's own and the hot keywords.
 */
public class SearchBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<UsKeyBean> us_key;
        private List<HotKeyBean> hot_key;

        public List<UsKeyBean> getUs_key() {
            return us_key;
        }

        public List<HotKeyBean> getHot_key() {
            return hot_key;
        }

        /**
         * UsKeyBean and HotKeyBean have the same single ke_key field but are separate types, so a
         * list of one cannot be passed where the other is expected.
         */
        public static class UsKeyBean {

            private String ke_key;

            public String getKe_key() {
                return ke_key;
            }
        }

        public static class HotKeyBean {

            private String ke_key;

            public String getKe_key() {
                return ke_key;
            }
        }
    }
}
