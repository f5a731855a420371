/*
 * Holds a shop's new goods in date groups: each ResultBean pairs a date string with go_list, and
 * each GoListBean gives id, cover, price and name. Only getters exist, and both the groups and the
 * items keep the order of the arrays in the body.
 */
package com.misanix.shilian.bean.shop;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 店铺新品 (Shop/getShopNewGoods, parsed with Gson from the raw body): new goods grouped by date.
 */
public class ShopNewGooodsBean extends StatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Kept as the received text; nothing here sorts or parses it.
         */
        private String date;
        private List<GoListBean> go_list;

        public String getDate() {
            return date;
        }

        public List<GoListBean> getGo_list() {
            return go_list;
        }

        public static class GoListBean {

            private String goods_id;
            private String goods_cover;
            private String goods_price;
            private String goods_name;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_cover() {
                return goods_cover;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_name() {
                return goods_name;
            }
        }
    }
}
