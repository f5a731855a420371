package com.misanix.shilian.bean.me;

import java.util.List;

/**
 * 用户支付宝账号
 */
public class UserAliAccountBean {

    private String status;
    private int errorCode;
    private List<ResultBean> result;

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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String user_account_id;

        public String getUser_account_id() {
            return user_account_id;
        }

        public void setUser_account_id(String user_account_id) {
            this.user_account_id = user_account_id;
        }
    }
}
