/*
 * Holds the withdrawal page data as one ResultBean with user_account and user_money strings, both
 * with getters and setters.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

/**
 * 提现页面信息
 */
public class UserWithdrawPageBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String user_account;
        /**
         * user_money is text, so comparing a requested amount against it requires parsing it
         * first, which fails on null or non-numeric content.
         */
        private String user_money;

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }
    }
}
