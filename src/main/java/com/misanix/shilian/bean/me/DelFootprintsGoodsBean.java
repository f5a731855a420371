package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.MsgBean;

/** 删除足迹 */
public class DelFootprintsGoodsBean extends MsgBean {}
