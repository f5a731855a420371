/*
 * Holds one page of reviews: result wraps evaluate_list, and each EvaluateListBean gives the
 * reviewer's name, time, spec text, message and image list. Every member has a getter only, so
 * values arrive through reflective parsing and read as null when the reply omits them.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 全部评价 (Goods/getGoodsEvaluate): one page of a goods' reviews.
 */
public class AllAccessBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<EvaluateListBean> evaluate_list;

        public List<EvaluateListBean> getEvaluate_list() {
            return evaluate_list;
        }

        public static class EvaluateListBean {

            private String od_user_name;
            private String od_evaluate_time;
            /**
             * The spec here is a single String, whereas the order beans keep spec values as a
             * list.
             */
            private String od_go_spec;
            private String od_evaluate_msg;
            private List<String> od_evaluate_images;

            public String getOd_user_name() {
                return od_user_name;
            }

            public String getOd_evaluate_time() {
                return od_evaluate_time;
            }

            public String getOd_go_spec() {
                return od_go_spec;
            }

            public String getOd_evaluate_msg() {
                return od_evaluate_msg;
            }

            public List<String> getOd_evaluate_images() {
                return od_evaluate_images;
            }
        }
    }
}
