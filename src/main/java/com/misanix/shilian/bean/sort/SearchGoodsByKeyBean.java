/*
 * Reads one page of keyword search results, each goods entry with id, name, cover and current
 * price as text. The list sits inside a ResultBean, so a caller checks both getResult and
 * getGoods_list for null before looping over the goods.
 */
package com.misanix.shilian.bean.sort;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 按关键字搜索商品 (Goods/searchGoodsBykey): one page of goods.
 */
public class SearchGoodsByKeyBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {

            private String go_id;
            private String go_name;
            private String go_cover;
            private String go_now_price;

            public String getGo_id() {
                return go_id;
            }

            public String getGo_name() {
                return go_name;
            }

            public String getGo_cover() {
                return go_cover;
            }

            public String getGo_now_price() {
                return go_now_price;
            }
        }
    }
}
