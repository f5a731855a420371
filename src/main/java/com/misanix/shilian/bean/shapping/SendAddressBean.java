package com.misanix.shilian.bean.shapping;

import com.misanix.shilian.bean.MsgBean;

/** 保存收货地址 (User/setUserAddress): the server's message. */
public class SendAddressBean extends MsgBean {}
