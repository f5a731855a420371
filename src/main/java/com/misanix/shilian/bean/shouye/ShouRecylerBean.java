/*
 * Reads the home category icons as a list in reply order, each entry giving a name and an icon;
 * with no id field, an entry is known only by its place or its name.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 首页分类图标 (Classify/getClass): name and icon of each entry.
 */
public class ShouRecylerBean extends StatusBean {

    private List<ResultBean> result;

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
