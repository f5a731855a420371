package com.misanix.shilian.bean.shapping;

/**
 * 删除收货地址 (User/delUserAddress).
 */
public class DeletAddressBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
