package com.misanix.shilian;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 新浪微博分享到的回调
 */

public class WBShareActivity extends WBShareCallBackActivity{

}
