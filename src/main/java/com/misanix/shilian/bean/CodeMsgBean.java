package com.misanix.shilian.bean;

/**
 * A reply with the server's message and a numeric error code.
 */
public class CodeMsgBean extends MsgBean {

    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}
