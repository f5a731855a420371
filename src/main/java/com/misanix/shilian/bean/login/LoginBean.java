package com.misanix.shilian.bean.login;

import com.misanix.shilian.bean.StatusBean;

/**
 * 登录: the token handed out by User/login, and whether a QQ/WX account has a bound phone.
 */
public class LoginBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String access_token;
        private String binding_status;
        private String msg;

        public String getAccess_token() {
            return access_token;
        }

        public String getBinding_status() {
            return binding_status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
