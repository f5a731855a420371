package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

/** 删除用户银行卡 */
public class DelUserBankCardBean extends CodeBean {}
