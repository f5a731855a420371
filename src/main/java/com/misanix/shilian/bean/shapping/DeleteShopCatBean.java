package com.misanix.shilian.bean.shapping;

import com.misanix.shilian.bean.MsgBean;

/** 删除购物车商品 / 修改数量 (Goods/delCartGoods, Goods/saveCartGoodsNumber): the server's message. */
public class DeleteShopCatBean extends MsgBean {}
