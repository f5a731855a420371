/*
 * Lists the sort choices for points goods as ResultBean entries, each pairing a sortName with a
 * sortType; this bean extends StatusBean rather than CodeBean.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 积分商品排序方式
 */
public class SortTypeBean extends StatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * sortName has only a getter while sortType also has a setter, so code can change an
         * entry's sortType but not its sortName.
         */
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
