package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.MsgBean;

/** 更新商品信息 */
public class DateShopGoodsBean extends MsgBean {}
