/*
 * Lists consumption records as read-only ResultBean entries that match RechargeRecordBean's
 * entries, except that goods_name takes the place of pay_type.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 消费记录
 */
public class UserConsumeRecordBean extends CodeBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Only getters exist, so entries cannot be filled through this API, and money is text that
     * needs parsing before any sum.
     */
    public static class ResultBean {

        private String goods_name;
        private String money;
        private String add_time;

        public String getGoods_name() {
            return goods_name;
        }

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
