/*
 * Carries a single us_integral string inside result, read as result.getUs_integral() once result
 * is known not to be null.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.StatusBean;

/**
 * 用户信息(积分等)
 */
public class UserMsgBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Held as text, so a numeric use needs a parse that fails on null values.
         */
        private String us_integral;

        public String getUs_integral() {
            return us_integral;
        }

        public void setUs_integral(String us_integral) {
            this.us_integral = us_integral;
        }
    }
}
