/*
 * EventBus message from ShenFenZhengActivity: the paths of the ID card front and back
 * images.
 */
package com.misanix.shilian.view;

public class IdCardEvent {
    private String idCard01;
    private String idCard02;

    public String getIdCard01() {
        return idCard01;
    }

    public void setIdCard01(String idCard01) {
        this.idCard01 = idCard01;
    }

    public String getIdCard02() {
        return idCard02;
    }

    public void setIdCard02(String idCard02) {
        this.idCard02 = idCard02;
    }
}
