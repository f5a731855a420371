package com.misanix.shilian.bean.me;

/**
 * 删除用户银行卡
 */
public class DelUserBankCardBean {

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
