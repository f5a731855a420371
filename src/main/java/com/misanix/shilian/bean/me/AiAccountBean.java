package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeMsgBean;

/** 绑定支付宝账号 */
public class AiAccountBean extends CodeMsgBean {}
