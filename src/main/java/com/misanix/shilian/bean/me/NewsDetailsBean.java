/*
 * One message's title, content and add time nested under result, beside the inherited status and
 * errorCode. Unlike the list entries, it carries no id.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

/**
 * 消息详情
 */
public class NewsDetailsBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Getters only; a field the reply leaves out stays null.
     */
    public static class ResultBean {

        private String title;
        private String content;
        private String add_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
