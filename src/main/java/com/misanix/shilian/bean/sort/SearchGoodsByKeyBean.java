package com.misanix.shilian.bean.sort;

import java.util.List;

/**
 * 按关键字搜索商品 (Goods/searchGoodsBykey): one page of goods.
 */
public class SearchGoodsByKeyBean {

    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
        }
    }
}
