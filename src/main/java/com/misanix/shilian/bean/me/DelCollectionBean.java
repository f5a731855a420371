package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.MsgBean;

/** 删除收藏记录 */
public class DelCollectionBean extends MsgBean {}
