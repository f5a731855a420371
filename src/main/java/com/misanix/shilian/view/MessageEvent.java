/*
 * One EventBus message used in four ways: the login choice ("yonghu"/"shanghu", posted sticky by
 * ChoiceActivity), the pay method (PayMethodActivity → RechargeActivity), the withdraw method ("zhifubao"/"yinlian",
 * WithdrawMethodActivity) and a user name read by UserInfoActivity. The user name starts empty,
 * so an event of another kind leaves that screen's name as it is.
 */
package com.misanix.shilian.view;

public class MessageEvent {
    private String choiceId;
    private String payMethod;
    private String userName = "";
    private String withdrawMethod;

    public String getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(String choiceId) {
        this.choiceId = choiceId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getUserName() {
        return userName;
    }

    public String getWithdrawMethod() {
        return withdrawMethod;
    }

    public void setWithdrawMethod(String withdrawMethod) {
        this.withdrawMethod = withdrawMethod;
    }
}
