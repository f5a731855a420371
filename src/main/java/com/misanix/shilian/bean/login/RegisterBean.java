package com.misanix.shilian.bean.login;

import com.misanix.shilian.bean.MsgBean;

/** 注册 (User/register): the server's message. */
public class RegisterBean extends MsgBean {}
