/*
 * Models the online shop list reply as a tree. A ResultBean wrapper holds a list of shops, each
 * with its own list of image entries, beside a list of sort options. Every field is text or a list
 * with only a getter, so a caller reads top down, from getResult to getSh_list to getSh_images,
 * and checks each level for null, since a field stays null unless it is filled. StarHotelBean
 * extends this class, so any change here also changes how hotel replies are read.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 网上联盟 (Shop/getOnlineShop): shops with three goods images each, and the sort keys.
 */
public class InterentAllianceBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * One entry per shop, kept in the order the reply lists them.
         */
        private List<ShListBean> sh_list;
        private List<OrderTypeBean> orderType;

        public List<ShListBean> getSh_list() {
            return sh_list;
        }

        public List<OrderTypeBean> getOrderType() {
            return orderType;
        }

        public static class ShListBean {

            private String sh_id;
            private String sh_name;
            private String sh_logo;
            private String sh_sales_volume;
            private String goods_number;
            /**
             * Each image entry keeps a picture and a goid together, so a shop's three pictures
             * each come with their own id.
             */
            private List<ShImagesBean> sh_images;

            public String getSh_id() {
                return sh_id;
            }

            public String getSh_name() {
                return sh_name;
            }

            public String getSh_logo() {
                return sh_logo;
            }

            public String getSh_sales_volume() {
                return sh_sales_volume;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public List<ShImagesBean> getSh_images() {
                return sh_images;
            }

            public static class ShImagesBean {

                private String img;
                private String goid;

                public String getImg() {
                    return img;
                }

                public String getGoid() {
                    return goid;
                }
            }
        }

        public static class OrderTypeBean {

            /**
             * Each sort option pairs a display name with a value, and both are held as text.
             */
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
