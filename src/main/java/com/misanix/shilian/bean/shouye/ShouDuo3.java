package com.misanix.shilian.bean.shouye;

import java.util.List;

/**
 * 首页限购专区 (Goods/getGoods).
 */
public class ShouDuo3 {

    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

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
