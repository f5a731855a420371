package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeMsgBean;

/** 商家发货 */
public class ShopShipmentsBean extends CodeMsgBean {}
