package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeMsgBean;

/** 添加银行卡 */
public class BankCardBean extends CodeMsgBean {}
