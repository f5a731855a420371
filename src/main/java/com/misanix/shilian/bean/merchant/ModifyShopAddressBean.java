package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeMsgBean;

/** 修改收货地址 */
public class ModifyShopAddressBean extends CodeMsgBean {}
