package com.misanix.shilian.bean.shouye;

import java.util.List;

/**
 * 首页分类图标 (Classify/getClass): name and icon of each entry.
 */
public class ShouRecylerBean {

    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
