package com.misanix.shilian.bean.me;

/**
 * 删除订单
 */
public class DelUserOrderDetailsBean {

    private String status;
    private int errorCode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
