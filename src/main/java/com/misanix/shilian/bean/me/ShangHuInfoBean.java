package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.MsgBean;

/** 商家入驻申请 */
public class ShangHuInfoBean extends MsgBean {}
