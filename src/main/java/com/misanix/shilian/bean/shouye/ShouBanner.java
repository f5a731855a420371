/*
 * Holds the home banner reply as a list of entries, each giving one picture; ShouDuo1 extends this
 * class, so the ad reply is read the same way.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 首页轮播 (Banner/getBanner).
 */
public class ShouBanner extends StatusBean {

    private List<ResultBean> result;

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
