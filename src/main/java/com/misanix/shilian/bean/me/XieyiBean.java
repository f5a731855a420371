/*
 * Wraps one ar_content string in result, read through getResult().getAr_content() after checking
 * result for null.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

/**
 * 协议/规则说明
 */
public class XieyiBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The content is stored exactly as set, with no trimming or decoding here.
         */
        private String ar_content;

        public String getAr_content() {
            return ar_content;
        }

        public void setAr_content(String ar_content) {
            this.ar_content = ar_content;
        }
    }
}
