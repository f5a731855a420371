/*
 * Holds the refund application page data as one ResultBean. That ResultBean holds the user's name
 * and mobile in a nested UserBean, a refund_explain text and a refund_reason list of strings.
 * Every level has a getter and a setter, so the whole tree can also be assembled by hand.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 申请退款页面
 */
public class RefundPageBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private UserBean user;
        private String refund_explain;
        /**
         * Each reason is a whole string, and the list stays null until it is set, which a caller
         * must tell apart from an empty list.
         */
        private List<String> refund_reason;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getRefund_explain() {
            return refund_explain;
        }

        public void setRefund_explain(String refund_explain) {
            this.refund_explain = refund_explain;
        }

        public List<String> getRefund_reason() {
            return refund_reason;
        }

        public void setRefund_reason(List<String> refund_reason) {
            this.refund_reason = refund_reason;
        }

        public static class UserBean {

            private String user_name;
            private String user_mobile;

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_mobile() {
                return user_mobile;
            }

            public void setUser_mobile(String user_mobile) {
                this.user_mobile = user_mobile;
            }
        }
    }
}
