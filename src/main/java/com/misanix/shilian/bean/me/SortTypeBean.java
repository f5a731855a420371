package com.misanix.shilian.bean.me;

import java.util.List;

/**
 * 积分商品排序方式
 */
public class SortTypeBean {

    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String sortName;

        public String getSortName() {
            return sortName;
        }

        private String sortType;

        public String getSortType() {
            return sortType;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }
    }
}
