/*
 * Lists the shop's account entries as ResultBean items of name, money and add_time, each a string
 * with a getter and setter.
 */
package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 商家账户明细
 */
public class ShopAccountDetailBean extends CodeBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String name;
        /**
         * money is kept as text, so summing entries means parsing each one; for example, 10.00 and
         * -2.50 give 7.50, provided both values parse.
         */
        private String money;
        private String add_time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
