package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.MsgBean;

/** 限购提醒 (Goods/XgGoodsRemind): the server's message. */
public class SetGoodsRemindsBean extends MsgBean {}
