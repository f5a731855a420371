package com.misanix.shilian.bean.merchant;

import java.util.List;

/**
 * 商家品牌
 */
public class ShopBrandBean {

    private String status;
    private int errorCode;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<String> brand_list;

        public List<String> getBrand_list() {
            return brand_list;
        }

        public void setBrand_list(List<String> brand_list) {
            this.brand_list = brand_list;
        }
    }
}
