/*
 * Reads the category screen as two lists. leftClass holds the top-level classes with id, name and
 * picture; rightClass holds the sub-classes, each with its own goods list. Both levels use fields
 * named classId and className, so the same getter name means a different level depending on which
 * list the entry came from. Goods under rightClass carry only a name and a cover, with no id.
 */
package com.misanix.shilian.bean.sort;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 分类 (Goods/getClassGoods): the left classes and, for the chosen one, its sub-classes with goods.
 */
public class SortBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<LeftClassBean> leftClass;
        private List<RightClassBean> rightClass;

        public List<LeftClassBean> getLeftClass() {
            return leftClass;
        }

        public List<RightClassBean> getRightClass() {
            return rightClass;
        }

        public static class LeftClassBean {

            private String classId;
            private String className;
            private String classImg;

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public String getClassImg() {
                return classImg;
            }
        }

        public static class RightClassBean {

            private String classId;
            private String className;
            /**
             * Each sub-class owns its goods, so the right side is a two-level list: a sub-class
             * heading, then its goods.
             */
            private List<GoodsListBean> goodsList;

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public static class GoodsListBean {

                private String go_name;
                private String go_cover;

                public String getGo_name() {
                    return go_name;
                }

                public String getGo_cover() {
                    return go_cover;
                }
            }
        }
    }
}
