package com.misanix.shilian.bean.shouye;

/**
 * 清空搜索记录 (Goods/delSearchRecord): the server's message.
 */
public class SearchTrashBean {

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
