package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeMsgBean;

/** 消息推送设置 */
public class UpNewsPushBean extends CodeMsgBean {}
