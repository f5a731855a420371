package com.misanix.shilian.bean.shouye;

/**
 * 添加收藏 (User/addCollectionRecord): the server's message.
 */
public class AddCollectionRecordBean {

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
