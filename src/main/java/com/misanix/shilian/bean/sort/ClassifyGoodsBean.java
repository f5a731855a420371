/*
 * Reads a category page in one ResultBean: the sub-classes, a top goods with cover, name and
 * intro, and one page of goods. It matches the special-offer bean in shape, but it extends
 * CodeBean and names its class fields class_id and class_name rather than cl_id and cl_name. Code
 * written for one page therefore does not read the other.
 */
package com.misanix.shilian.bean.sort;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 分类商品 (Goods/getClassifyGoods): the sub-classes, the top goods and one page of goods.
 */
public class ClassifyGoodsBean extends CodeBean {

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
             * class_id identifies a sub-class; class_name is only its label.
             */
            private String class_id;
            private String class_name;

            public String getClass_id() {
                return class_id;
            }

            public String getClass_name() {
                return class_name;
            }
        }

        /**
         * Unlike the special-offer top goods, this one carries a name and intro besides the cover,
         * though still no id or price.
         */
        public static class TopGoodsBean {

            private String go_cover;
            private String go_intro;
            private String go_name;

            public String getGo_cover() {
                return go_cover;
            }

            public String getGo_intro() {
                return go_intro;
            }

            public String getGo_name() {
                return go_name;
            }
        }

        public static class GoodsListBean {

            private String go_id;
            private String go_intro;
            private String go_name;
            private String go_cover;
            /**
             * Both prices are text, so an old price can be shown as given, but any arithmetic
             * needs parsing first.
             */
            private String go_now_price;
            private String go_old_price;

            public String getGo_id() {
                return go_id;
            }

            public String getGo_intro() {
                return go_intro;
            }

            public String getGo_name() {
                return go_name;
            }

            public String getGo_cover() {
                return go_cover;
            }

            public String getGo_now_price() {
                return go_now_price;
            }

            public String getGo_old_price() {
                return go_old_price;
            }
        }
    }
}
