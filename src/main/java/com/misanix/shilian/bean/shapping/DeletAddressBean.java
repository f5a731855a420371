package com.misanix.shilian.bean.shapping;

import com.misanix.shilian.bean.StatusBean;

/** 删除收货地址 (User/delUserAddress). */
public class DeletAddressBean extends StatusBean {}
