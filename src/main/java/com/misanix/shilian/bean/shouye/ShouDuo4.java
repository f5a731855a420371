/*
 * Reads the recommended goods as a list, each entry with its id, cover, current price and intro.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 为您推荐 (Goods/getGoods).
 */
public class ShouDuo4 extends StatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String go_id;
        private String go_cover;
        /**
         * The price is text, not a number, so it can be shown as given but must be parsed before
         * any arithmetic or sorting.
         */
        private String go_now_price;
        private String go_intro;

        public String getGo_id() {
            return go_id;
        }

        public String getGo_cover() {
            return go_cover;
        }

        public String getGo_now_price() {
            return go_now_price;
        }

        public String getGo_intro() {
            return go_intro;
        }
    }
}
