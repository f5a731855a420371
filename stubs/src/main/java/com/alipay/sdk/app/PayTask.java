/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the SDK can't be had here), written from the
 * app's callers: payV2 runs the pay flow for an order and answers a map with resultStatus, result and memo.
 * No payment service is reachable here, so every order comes back unpaid: resultStatus "6001", the user
 * cancelled.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Log.i("PayTask", "order not paid (no payment service): " + orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
