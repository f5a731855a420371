/*
 * Holds the charity page data: result has banner_list for the banner images and publicbenefit_list
 * for the projects. Each project has an id, a cover and three money figures as Strings. Every
 * class has getters only, so the values are filled by reflective parsing.
 */
package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 公益 (PublicBenefit/getPublicBenefit): banner images and the charity projects.
 */
public class BenefitBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<BannerListBean> banner_list;
        private List<PublicbenefitListBean> publicbenefit_list;

        public List<BannerListBean> getBanner_list() {
            return banner_list;
        }

        public List<PublicbenefitListBean> getPublicbenefit_list() {
            return publicbenefit_list;
        }

        public static class BannerListBean {

            /**
             * Each banner entry wraps one image string rather than being a bare String.
             */
            private String banner_image;

            public String getBanner_image() {
                return banner_image;
            }
        }

        public static class PublicbenefitListBean {

            private String pb_id;
            private String cover;
            /**
             * Money values are text, so a progress ratio needs parsing, e.g. now_money "250" over
             * target_money "1000" gives 25%.
             */
            private String target_money;
            private String now_money;
            private String balance;

            public String getPb_id() {
                return pb_id;
            }

            public String getCover() {
                return cover;
            }

            public String getTarget_money() {
                return target_money;
            }

            public String getNow_money() {
                return now_money;
            }

            public String getBalance() {
                return balance;
            }
        }
    }
}
