/*
 * A reply made of a list of categories under result, each a classId paired with a className to
 * show.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 商家分类/商品分类
 */
public class BusinessTypeBean extends StatusBean {

    /**
     * Stays null unless filled, so callers check it before iterating; an empty list means no
     * categories.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String classId;
        private String className;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
