/*
 * Lists addresses as ResultBean entries with id, name, mobile and address strings, each readable
 * and writable.
 */
package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 收货地址列表
 */
public class ShopAddressBean extends CodeBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * id is the only field that tells entries apart when name, mobile and address are all
         * equal, and nothing here checks that ids are present or unique.
         */
        private String id;
        private String name;
        private String mobile;
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
