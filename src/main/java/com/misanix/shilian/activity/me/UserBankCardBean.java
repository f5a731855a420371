/*
 * Holds the getUserBankCard reply that SelectBankCardActivity reads: a status string, an int
 * errorCode and a list of cards. Each card in ResultBean carries four strings: card_id, user_name,
 * bank_name and user_bank_card. It has only plain getters and setters, with no checks or defaults,
 * so any field can be null.
 */
package com.misanix.shilian.activity.me;

import java.util.List;

/**
 * 用户银行卡列表
 */
public class UserBankCardBean {

    private String status;
    /**
     * SelectBankCardActivity shows this number after the 错误码 label when status is not SUCCESS.
     */
    private int errorCode;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * card_id is the value that SelectBankCardActivity posts as the withdraw code when this
         * card is tapped.
         */
        private String card_id;
        private String user_name;
        private String bank_name;
        private String user_bank_card;

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getUser_bank_card() {
            return user_bank_card;
        }

        public void setUser_bank_card(String user_bank_card) {
            this.user_bank_card = user_bank_card;
        }
    }
}
