package com.misanix.shilian.bean.shouye;

import java.util.List;

/**
 * 首页广告 (Banner/getAdvent).
 */
public class ShouDuo1 {

    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String img;

        public String getImg() {
            return img;
        }
    }
}
