package com.misanix.shilian.bean.shapping;

/**
 * 删除购物车商品 / 修改数量 (Goods/delCartGoods, Goods/saveCartGoodsNumber): the server's message.
 */
public class DeleteShopCatBean {

    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
