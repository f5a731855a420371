/*
 * EventBus message from QiYeActivity: the path of the business licence image.
 */
package com.misanix.shilian.view;

public class QiyeEvent {
    private String qiYeImg;

    public String getQiYeImg() {
        return qiYeImg;
    }

    public void setQiYeImg(String qiYeImg) {
        this.qiYeImg = qiYeImg;
    }
}
