package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

/** 删除订单 */
public class DelUserOrderDetailsBean extends CodeBean {}
