/*
 * A list of integral-goods categories under result, each a className to show and a classId.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 积分商品分类
 */
public class IntegralClassBean extends StatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * className has only a getter, while classId also has a setter.
         */
        private String className;

        public String getClassName() {
            return className;
        }

        private String classId;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }
    }
}
