/*
 * Holds a brand_list of plain strings inside result, reached through getResult().getBrand_list().
 */
package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 商家品牌
 */
public class ShopBrandBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Brands carry no identifier of their own, so an entry is known only by its text, and
         * duplicates are kept as they are.
         */
        private List<String> brand_list;

        public List<String> getBrand_list() {
            return brand_list;
        }

        public void setBrand_list(List<String> brand_list) {
            this.brand_list = brand_list;
        }
    }
}
