package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeMsgBean;

/** 确认收货 */
public class ConfirmReceiptBean extends CodeMsgBean {}
