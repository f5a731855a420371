/*
 * EventBus message from AllGoodsActivity to MerchantSetActivity: the goods picked for banner
 * link 2.
 */
package com.misanix.shilian.view;

public class GoodsIdEvent02 {
    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
