package com.misanix.shilian.bean.shouye;

/**
 * 推送信息
 */
public class PushInformation {
}
