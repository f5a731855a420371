/*
 * Reads the special-offer page in one ResultBean with three parts: the classes, one top goods
 * described by its cover alone, and a page of goods. Each part is its own field, so any one of
 * them can be null while the others are filled, and a caller checks each getter rather than only
 * getResult.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 特价专区 (Goods/getBargainGoods): the classes, the top goods and one page of goods.
 */
public class SpecialOfferBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ClassListBean> class_list;
        private TopGoodsBean top_goods;
        private List<GoodsListBean> goods_list;

        public List<ClassListBean> getClass_list() {
            return class_list;
        }

        public TopGoodsBean getTop_goods() {
            return top_goods;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class ClassListBean {

            /**
             * cl_id identifies a class; cl_name is only its label.
             */
            private String cl_id;
            private String cl_name;

            public String getCl_id() {
                return cl_id;
            }

            public String getCl_name() {
                return cl_name;
            }
        }

        public static class TopGoodsBean {

            /**
             * Only the cover is kept for the top goods, so it carries no id or price of its own.
             */
            private String go_cover;

            public String getGo_cover() {
                return go_cover;
            }
        }

        public static class GoodsListBean {

            private String go_id;
            private String go_cover;
            private String go_name;
            private String go_intro;
            /**
             * Named go_price here, unlike go_now_price in ShouDuo4 and the flash-sale list, so
             * code moving between these types must use the matching getter.
             */
            private String go_price;

            public String getGo_id() {
                return go_id;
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

            public String getGo_price() {
                return go_price;
            }
        }
    }
}
