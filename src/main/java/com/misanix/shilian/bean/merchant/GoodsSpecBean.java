/*
 * Describes the specification options of a goods item. Its result holds a spec list, and each
 * SpecBean pairs a spec_name with its list of spec_option strings.
 */
package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 商品规格参数
 */
public class GoodsSpecBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<SpecBean> spec;

        public List<SpecBean> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecBean> spec) {
            this.spec = spec;
        }

        public static class SpecBean {

            private String spec_name;
            /**
             * Options are grouped per spec, so taking one option from each spec multiplies out:
             * two specs with three options each give 3 × 3 = 9 combinations.
             */
            private List<String> spec_option;

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public List<String> getSpec_option() {
                return spec_option;
            }

            public void setSpec_option(List<String> spec_option) {
                this.spec_option = spec_option;
            }
        }
    }
}
