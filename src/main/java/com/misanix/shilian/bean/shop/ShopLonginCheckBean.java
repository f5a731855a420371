package com.misanix.shilian.bean.shop;

import com.misanix.shilian.bean.MsgBean;

/** 商户登录检查 (User/shopLoginCheck): the server's message. */
public class ShopLonginCheckBean extends MsgBean {}
