/*
 * A reply whose only payload is one url string nested under result, beside the inherited status.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.StatusBean;

/**
 * app下载链接
 */
public class DwnlodURLBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Both result and url stay null until filled.
     */
    public static class ResultBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
