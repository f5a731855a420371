package com.misanix.shilian.bean.shouye;

/** 首页限购专区 (Goods/getGoods), in the shape of 特价专区. */
public class ShouDuo3 extends ShouDuo2 {}
