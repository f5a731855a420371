package com.misanix.shilian.bean.login;

import com.misanix.shilian.bean.MsgBean;

/** 绑定手机 (User/bindingMobile): the server's message. */
public class BindMobileBean extends MsgBean {}
