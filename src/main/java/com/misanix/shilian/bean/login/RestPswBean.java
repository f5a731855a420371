package com.misanix.shilian.bean.login;

import com.misanix.shilian.bean.MsgBean;

/** 重置/修改密码 (User/ResetPassword): the server's message. */
public class RestPswBean extends MsgBean {}
