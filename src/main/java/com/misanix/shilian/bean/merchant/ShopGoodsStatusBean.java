package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeMsgBean;

/** 商品设置状态 */
public class ShopGoodsStatusBean extends CodeMsgBean {}
