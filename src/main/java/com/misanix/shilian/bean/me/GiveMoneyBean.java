package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.MsgBean;

/** 积分转赠 */
public class GiveMoneyBean extends MsgBean {}
