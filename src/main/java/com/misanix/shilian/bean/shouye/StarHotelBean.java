package com.misanix.shilian.bean.shouye;

/** 星级酒店 (Shop/getHotel): hotels, in the shape of 网上联盟. */
public class StarHotelBean extends InterentAllianceBean {}
