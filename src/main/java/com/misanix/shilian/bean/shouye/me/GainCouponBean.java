package com.misanix.shilian.bean.shouye.me;

import com.misanix.shilian.bean.MsgBean;

/** 领取优惠券 (Coupon/gainCoupon): the server's message. */
public class GainCouponBean extends MsgBean {}
