package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeMsgBean;

/** 商家设置 */
public class ShopMessageBean extends CodeMsgBean {}
