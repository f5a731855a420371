package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.MsgBean;

/** 意见反馈 */
public class FeedbackBean extends MsgBean {}
