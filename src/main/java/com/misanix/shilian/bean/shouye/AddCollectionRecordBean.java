package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.MsgBean;

/** 添加收藏 (User/addCollectionRecord): the server's message. */
public class AddCollectionRecordBean extends MsgBean {}
