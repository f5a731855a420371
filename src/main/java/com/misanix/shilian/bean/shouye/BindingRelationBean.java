package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.MsgBean;

/** 绑定上级 (User/bindingSuperior): the server's message. */
public class BindingRelationBean extends MsgBean {}
