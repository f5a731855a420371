package com.misanix.shilian.bean.me;

/**
 * 协议/规则说明
 */
public class XieyiBean {

    private String status;
    private int errorCode;
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String ar_content;

        public String getAr_content() {
            return ar_content;
        }

        public void setAr_content(String ar_content) {
            this.ar_content = ar_content;
        }
    }
}
