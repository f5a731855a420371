package com.misanix.shilian.bean.shouye;

/**
 * 绑定上级 (User/bindingSuperior): the server's message.
 */
public class BindingRelationBean {

    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
