/*
 * Carries a list of recharge entries on top of what CodeBean holds, and each entry exposes money,
 * pay_type and add_time as text through getters alone.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 充值记录
 */
public class RechargeRecordBean extends CodeBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * No setter or constructor writes these fields, so a plain new ResultBean returns null from
     * every getter.
     */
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
