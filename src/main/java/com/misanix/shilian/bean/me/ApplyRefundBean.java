package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeMsgBean;

/** 申请退款 */
public class ApplyRefundBean extends CodeMsgBean {}
