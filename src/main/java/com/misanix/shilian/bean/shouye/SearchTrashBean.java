package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.MsgBean;

/** 清空搜索记录 (Goods/delSearchRecord): the server's message. */
public class SearchTrashBean extends MsgBean {}
