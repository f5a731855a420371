package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.MsgBean;

/** 加入购物车 (Goods/JoinCard): the server's message. */
public class JoinCardBean extends MsgBean {}
