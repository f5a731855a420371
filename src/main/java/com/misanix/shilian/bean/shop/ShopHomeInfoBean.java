/*
 * Holds a shop's profile: name, images, phone, intro, opening time, collection count and status,
 * goods counts and a gallery list. ResultBean and ShopImagesBean both implement Serializable.
 * Serializing a ResultBean also writes every ShopImagesBean in shop_images and would throw
 * NotSerializableException otherwise. collection_status is the only field with a setter, so it is
 * the one value that changes after parsing.
 */
package com.misanix.shilian.bean.shop;

import com.misanix.shilian.bean.StatusBean;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺信息 (Shop/getShopInfo). The result is handed to the details screen as a Serializable extra.
 */
public class ShopHomeInfoBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private String shop_id;
        private String shop_name;
        private String shop_cover;
        private String shop_logo;
        private String shop_tel;
        private String shop_intro;
        private String open_time;
        /**
         * A count kept as text, separate from collection_status; changing the status does not
         * update this number.
         */
        private String shop_collection;
        /**
         * "已收藏" or "未收藏"; the shop page flips it itself after a follow or unfollow.
         */
        private String collection_status;
        /**
         * Three goods counts as Strings, which the caller must parse to use them as numbers.
         */
        private String all_goods_number;
        private String new_goods_number;
        private String hot_goods_number;
        /**
         * The list and each of its elements must be serializable for a ResultBean to serialize.
         */
        private List<ShopImagesBean> shop_images;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_cover() {
            return shop_cover;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_tel() {
            return shop_tel;
        }

        public String getShop_intro() {
            return shop_intro;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getShop_collection() {
            return shop_collection;
        }

        public String getCollection_status() {
            return collection_status;
        }

        public void setCollection_status(String collection_status) {
            this.collection_status = collection_status;
        }

        public String getAll_goods_number() {
            return all_goods_number;
        }

        public String getNew_goods_number() {
            return new_goods_number;
        }

        public String getHot_goods_number() {
            return hot_goods_number;
        }

        public List<ShopImagesBean> getShop_images() {
            return shop_images;
        }

        public static class ShopImagesBean implements Serializable {

            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
