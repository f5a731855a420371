/*
 * Reads one page of flash-sale goods for a time slot. Most fields are read-only text from the
 * reply, but is_remind has a setter, so the screen can change it in place after the reminder
 * button is tapped. From then on, the list entry holds the client's state rather than what the
 * server last sent.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 限时抢购商品 (Goods/getXgGoodslist): one page of goods of a time slot; time_status 1 means running.
 */
public class XGGoodsListBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {

            private String go_id;
            /**
             * Held as an int, unlike the text fields around it, so it can be compared with a
             * number directly without parsing.
             */
            private int time_status;
            private String go_cover;
            private String go_name;
            private String go_intro;
            /**
             * Both prices are text: an old price can be shown beside the current one as given, but
             * any discount sum needs parsing first.
             */
            private String go_now_price;
            private String go_old_price;
            private String go_all;
            private String go_stock;
            /**
             * 0 when no reminder is set, 1 when one is; flipped on the client when the button is tapped.
             */
            private int is_remind;

            public String getGo_id() {
                return go_id;
            }

            public int getTime_status() {
                return time_status;
            }

            public String getGo_cover() {
                return go_cover;
            }

            public String getGo_name() {
                return go_name;
            }

            public String getGo_intro() {
                return go_intro;
            }

            public String getGo_now_price() {
                return go_now_price;
            }

            public String getGo_old_price() {
                return go_old_price;
            }

            public String getGo_all() {
                return go_all;
            }

            public String getGo_stock() {
                return go_stock;
            }

            public int getIs_remind() {
                return is_remind;
            }

            /**
             * Only writes the field and sends nothing, so the caller must keep this flag in step
             * with the reminder request it makes.
             */
            public void setIs_remind(int is_remind) {
                this.is_remind = is_remind;
            }
        }
    }
}
