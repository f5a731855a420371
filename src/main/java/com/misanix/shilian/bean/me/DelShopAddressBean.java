package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeMsgBean;

/** 删除收货地址 */
public class DelShopAddressBean extends CodeMsgBean {}
