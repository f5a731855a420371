package com.misanix.shilian.bean.me;

import java.util.List;

/**
 * 充值记录
 */
public class RechargeRecordBean {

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
        private String money;
        private String pay_type;
        private String add_time;

        public String getMoney() {
            return money;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
