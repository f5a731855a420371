package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.MsgBean;

/** 设置支付密码 */
public class SavePayPassBean extends MsgBean {}
