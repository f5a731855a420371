package com.misanix.shilian.bean.shouye;

/**
 * 立即购买 (Goods/getNewGoodsId): the id of the goods with the chosen spec.
 */
public class NewsGoodsIdBean {

    private String status;
    private int errorCode;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public int getErrorCode() {
        return errorCode;
    }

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
