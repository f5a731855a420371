package com.misanix.shilian.bean.shouye;

/** 首页广告 (Banner/getAdvent), in the shape of 轮播. */
public class ShouDuo1 extends ShouBanner {}
