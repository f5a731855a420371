package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeMsgBean;

/** 修改用户信息 */
public class SaveUserInfoBean extends CodeMsgBean {}
