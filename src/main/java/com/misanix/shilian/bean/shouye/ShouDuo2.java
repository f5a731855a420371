/*
 * Reads a list of goods for a home zone, each with a cover picture, name and intro as text;
 * ShouDuo3 extends this class, so its limited-purchase list shares this shape and any field change
 * made here.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 首页特价专区 (Goods/getGoods).
 */
public class ShouDuo2 extends StatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String go_cover;
        private String go_name;
        private String go_intro;

        public String getGo_cover() {
            return go_cover;
        }

        public String getGo_name() {
            return go_name;
        }

        public String getGo_intro() {
            return go_intro;
        }
    }
}
