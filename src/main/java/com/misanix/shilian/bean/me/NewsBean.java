/*
 * A list of messages under result, each with id, title, content and add time, all strings.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 消息列表
 */
public class NewsBean extends CodeBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Entries expose getters only, so this class changes no message once it is built. The content
     * comes whole, not shortened for a list row.
     */
    public static class ResultBean {

        private String id;
        private String title;
        private String content;
        private String add_time;

        public String getId() {
            return id;
        }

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
