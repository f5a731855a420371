/*
 * Holds the goods categories. Its result wraps class_list, and each ClassListBean pairs a class_id
 * with a class_name.
 */
package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 商品分类
 */
public class ShopGoodsClassifyBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * class_list may be null or empty even when result is not, so a caller checks both levels
         * before reading entries.
         */
        private List<ClassListBean> class_list;

        public List<ClassListBean> getClass_list() {
            return class_list;
        }

        public void setClass_list(List<ClassListBean> class_list) {
            this.class_list = class_list;
        }

        public static class ClassListBean {

            /**
             * ShopGoodsManageBean entries carry only a class_name, so matching one of them to a
             * category here means comparing class_name values rather than class_id.
             */
            private String class_id;
            private String class_name;

            public String getClass_id() {
                return class_id;
            }

            public void setClass_id(String class_id) {
                this.class_id = class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }
        }
    }
}
