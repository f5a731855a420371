/*
 * Holds the refund-detail reply as a CodeBean subclass whose result is a nested ResultBean
 * declaring no fields of its own.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

/**
 * 退款详情
 */
public class RefundOrderInfoBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
    }
}
