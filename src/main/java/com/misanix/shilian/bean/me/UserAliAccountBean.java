/*
 * Returns the user's account entries as a list of ResultBean items, each holding a single
 * user_account_id string.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 用户支付宝账号
 */
public class UserAliAccountBean extends CodeBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * A null result and an empty list are distinct states that the caller must tell apart.
     */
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
