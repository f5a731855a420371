/*
 * Reads the user's saved shops as a list of id, name and logo, with the same client-side cheke
 * flag as the saved goods. A fresh entry's flag is false, and replacing the list clears every
 * tick.
 */
package com.misanix.shilian.bean.shouye.me;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 收藏的店铺 (Shop/getCollectShop).
 */
public class ShopCollectionBean extends StatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String shop_id;
        private String shop_name;
        private String shop_logo;
        /**
         * Set on the client when the row is ticked; not part of the reply.
         */
        private boolean cheke;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public boolean isCheke() {
            return cheke;
        }

        public void setCheke(boolean cheke) {
            this.cheke = cheke;
        }
    }
}
