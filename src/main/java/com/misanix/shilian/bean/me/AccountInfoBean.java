/*
 * Holds the wallet figures of an account-info reply, nested under result beside the inherited
 * status and errorCode: total, shop and bonus money, integral and yesterday's income. Every figure
 * is a String, so a screen can show it as given but must parse it before any arithmetic.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

/**
 * 钱包-账户信息
 */
public class AccountInfoBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Plain holder with a getter and setter per figure. Nothing here checks or converts a value,
     * and a figure the reply leaves out stays null.
     */
    public static class ResultBean {

        private String total_money;
        private String shop_money;
        private String bonus_money;
        private String integral;
        private String yesterday_income;

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getShop_money() {
            return shop_money;
        }

        public void setShop_money(String shop_money) {
            this.shop_money = shop_money;
        }

        public String getBonus_money() {
            return bonus_money;
        }

        public void setBonus_money(String bonus_money) {
            this.bonus_money = bonus_money;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getYesterday_income() {
            return yesterday_income;
        }

        public void setYesterday_income(String yesterday_income) {
            this.yesterday_income = yesterday_income;
        }
    }
}
