/*
 * Lists express companies as ResultBean entries, each pairing a company_name with a company_code,
 * both strings with getters and setters.
 */
package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 快递公司
 */
public class ExpressCompanyBean extends CodeBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The two fields are independent, so finding the company_code for a chosen company_name
         * means scanning the list for the entry whose name matches, and nothing here keeps names
         * unique.
         */
        private String company_name;
        private String company_code;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_code() {
            return company_code;
        }

        public void setCompany_code(String company_code) {
            this.company_code = company_code;
        }
    }
}
