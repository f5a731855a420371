/*
 * A list of message kinds under result, each with nt_name, nt_cover, nt_describe and newestTime.
 * All are strings with getters and setters.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 消息类型
 */
public class NewsTypeBean extends CodeBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String nt_name;
        private String nt_cover;
        private String nt_describe;
        /**
         * newestTime is a plain string. This class does not parse it into a date, so any ordering
         * by time needs a parse first, and the value is null when the reply leaves it out.
         */
        private String newestTime;

        public String getNt_name() {
            return nt_name;
        }

        public void setNt_name(String nt_name) {
            this.nt_name = nt_name;
        }

        public String getNt_cover() {
            return nt_cover;
        }

        public void setNt_cover(String nt_cover) {
            this.nt_cover = nt_cover;
        }

        public String getNt_describe() {
            return nt_describe;
        }

        public void setNt_describe(String nt_describe) {
            this.nt_describe = nt_describe;
        }

        public String getNewestTime() {
            return newestTime;
        }

        public void setNewestTime(String newestTime) {
            this.newestTime = newestTime;
        }
    }
}
