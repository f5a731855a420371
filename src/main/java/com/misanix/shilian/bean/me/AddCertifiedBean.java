package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.MsgBean;

/** 提交实名认证 */
public class AddCertifiedBean extends MsgBean {}
