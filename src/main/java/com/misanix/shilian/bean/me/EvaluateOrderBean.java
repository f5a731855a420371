package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.MsgBean;

/** 提交评论 */
public class EvaluateOrderBean extends MsgBean {}
