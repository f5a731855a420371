/*
 * Models the settlement page: result holds per-shop goods groups, the overall price, freight and
 * count, and the usable coupons. Unlike its siblings it declares its own status String instead of
 * extending a shared base. Every class in the tree implements Serializable, because Java
 * serialization fails with NotSerializableException on any reachable object that does not. Only
 * getters exist, so the data comes in through reflective parsing.
 */
package com.misanix.shilian.bean.shapping;

import java.io.Serializable;
import java.util.List;

/**
 * 结算页 (Goods/buyGoods): goods grouped by shop, totals and usable coupons.
 */
public class SettleAccountPageBean implements Serializable {

    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private List<GoodsListBeanX> goods_list;
        /**
         * The one double here. It reads as 0.0 when absent, while the String totals beside it read
         * as null.
         */
        private double total_price;
        private String total_freight;
        private String total_num;
        private List<CouponListBean> coupon_list;

        public List<GoodsListBeanX> getGoods_list() {
            return goods_list;
        }

        public double getTotal_price() {
            return total_price;
        }

        public String getTotal_freight() {
            return total_freight;
        }

        public String getTotal_num() {
            return total_num;
        }

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        /**
         * count_num and freight sit on each shop group, separate from the page-wide total_num and
         * total_freight.
         */
        public static class GoodsListBeanX implements Serializable {

            private String shop_id;
            private String count_num;
            private String freight;
            /**
             * Shares the name goods_list with the outer field, but holds GoodsListBean items
             * rather than GoodsListBeanX groups.
             */
            private List<GoodsListBean> goods_list;

            public String getShop_id() {
                return shop_id;
            }

            public String getCount_num() {
                return count_num;
            }

            public String getFreight() {
                return freight;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public static class GoodsListBean implements Serializable {

                private String goods_cover;
                private String goods_name;
                private List<String> goods_spec;
                private String goods_number;
                private String goods_price;

                public String getGoods_cover() {
                    return goods_cover;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public List<String> getGoods_spec() {
                    return goods_spec;
                }

                public String getGoods_number() {
                    return goods_number;
                }

                public String getGoods_price() {
                    return goods_price;
                }
            }
        }

        /**
         * Only converted to JSON and back into UserCouponBean.ResultBean, so the field names carry the data.
         */
        public static class CouponListBean implements Serializable {

            /**
             * With no getters, these fields are read only after the JSON round trip. Renaming any
             * of them breaks that mapping without an error and leaves the target field null.
             */
            private String co_id;
            private String co_money;
            private String co_start_time;
            private String co_end_time;
            private String co_intro;
        }
    }
}
