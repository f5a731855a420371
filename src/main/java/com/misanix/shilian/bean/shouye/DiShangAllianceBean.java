/*
 * Holds nearby shops: result wraps shopList, and each ShopListBean gives a logo, name, average
 * price, id and an int distance. Its field names are camelCase, unlike the snake_case of the other
 * beans, and they must match the reply's keys exactly.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 地商联盟 (Shop/getPhysicalShop): shops near a coordinate; distance in metres.
 */
public class DiShangAllianceBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ShopListBean> shopList;

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public static class ShopListBean {

            private String shopLogo;
            private String shopName;
            private String shopAveragePrice;
            private String shopId;
            /**
             * An int, so it can be shown directly or divided by 1000 for kilometres, e.g. 1530
             * gives 1.53 km; it reads as 0 when absent.
             */
            private int distance;

            public String getShopLogo() {
                return shopLogo;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopAveragePrice() {
                return shopAveragePrice;
            }

            public String getShopId() {
                return shopId;
            }

            public int getDistance() {
                return distance;
            }
        }
    }
}
