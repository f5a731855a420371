/*
 * EventBus message from WithdrawMethodActivity to WithdrawActivity: the id of the chosen
 * withdraw account.
 */
package com.misanix.shilian.view;

public class WithdrawCodeEvent {
    private String withdrawCode;

    public String getWithdrawCode() {
        return withdrawCode;
    }

    public void setWithdrawCode(String withdrawCode) {
        this.withdrawCode = withdrawCode;
    }
}
