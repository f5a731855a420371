package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.CodeBean;

/**
 * 立即购买 (Goods/getNewGoodsId): the id of the goods with the chosen spec.
 */
public class NewsGoodsIdBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }
    }
}
