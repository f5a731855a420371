package com.misanix.shilian.bean.login;

import com.misanix.shilian.bean.MsgBean;

/** 发送验证码 (User/getCode): the server's message. */
public class ValidateCodeBean extends MsgBean {}
