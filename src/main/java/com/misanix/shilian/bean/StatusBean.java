package com.misanix.shilian.bean;

/**
 * The status that every reply of the mall API carries.
 */
public class StatusBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
