package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.MsgBean;

/** 提现 */
public class WithdrawBean extends MsgBean {}
