package com.misanix.shilian.bean.login;

import com.misanix.shilian.bean.MsgBean;

/** 校验验证码 (User/checkCode): the server's message. */
public class CheckCodeBean extends MsgBean {}
