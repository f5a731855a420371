/*
 * Holds a response made of a status string, an int error code and a list of goods items. Each item
 * has a name, id, cover, current price, stock, sales volume, a total count and a proportion. Every
 * getter returns its field unchanged, and every setter stores its argument as given with no
 * checks, so nulls pass straight through.
 */
package com.misanix.shilian.bean.me;

import java.util.List;

public class IntegralGoodsBean {

    private String status;
    private int errorCode;
    /**
     * Stays null until setResult runs, so readers must check it before iterating.
     */
    private List<ResultBean> result;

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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Every item field except total_number is a string, so prices, stock and sales volume must
         * be parsed before any arithmetic.
         */
        private String go_name;
        private String go_id;
        private String go_cover;
        private String go_now_price;
        private String go_stock;
        private String go_sale_volume;
        /**
         * A primitive int, so it reads 0 when never set, while the string fields read null.
         */
        private int total_number;
        private String proportion;

        public String getGo_name() {
            return go_name;
        }

        public void setGo_name(String go_name) {
            this.go_name = go_name;
        }

        public String getGo_id() {
            return go_id;
        }

        public void setGo_id(String go_id) {
            this.go_id = go_id;
        }

        public String getGo_cover() {
            return go_cover;
        }

        public void setGo_cover(String go_cover) {
            this.go_cover = go_cover;
        }

        public String getGo_now_price() {
            return go_now_price;
        }

        public void setGo_now_price(String go_now_price) {
            this.go_now_price = go_now_price;
        }

        public String getGo_stock() {
            return go_stock;
        }

        public void setGo_stock(String go_stock) {
            this.go_stock = go_stock;
        }

        public String getGo_sale_volume() {
            return go_sale_volume;
        }

        public void setGo_sale_volume(String go_sale_volume) {
            this.go_sale_volume = go_sale_volume;
        }

        public int getTotal_number() {
            return total_number;
        }

        public void setTotal_number(int total_number) {
            this.total_number = total_number;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }
    }
}
