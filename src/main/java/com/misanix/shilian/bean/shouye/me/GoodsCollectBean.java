/*
 * Reads the user's saved goods as a list; each entry carries name, picture, price and id as text,
 * plus a cheke flag that only the client sets. Because the flag lives on the entry itself, every
 * entry starts false and all ticks are lost when the list is replaced by a new reply.
 */
package com.misanix.shilian.bean.shouye.me;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 收藏的商品 (Goods/getCollectGoods).
 */
public class GoodsCollectBean extends StatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String goods_name;
        private String goods_img;
        private String goods_price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        private String goods_id;
        /**
         * Set on the client when the row is ticked; not part of the reply.
         */
        private boolean cheke;

        public String getGoods_id() {
            return goods_id;
        }

        public boolean isCheke() {
            return cheke;
        }

        public void setCheke(boolean cheke) {
            this.cheke = cheke;
        }
    }
}
