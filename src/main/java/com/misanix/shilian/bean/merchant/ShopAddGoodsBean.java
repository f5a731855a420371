package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.MsgBean;

/** 商家添加商品 */
public class ShopAddGoodsBean extends MsgBean {}
