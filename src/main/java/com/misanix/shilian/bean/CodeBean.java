package com.misanix.shilian.bean;

/**
 * A reply's status and numeric error code.
 */
public class CodeBean extends StatusBean {

    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}
