package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

/** 线上联盟 (Shop/getOnlineShop). */
public class OnLineAllianceBean extends StatusBean {}
