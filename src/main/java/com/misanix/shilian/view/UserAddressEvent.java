/*
 * Sticky EventBus message from the region picker (CityAddressAdapter): province, city (town)
 * and county.
 */
package com.misanix.shilian.view;

public class UserAddressEvent {
    private String province;
    private String town;
    private String counties;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getCounties() {
        return counties;
    }

    public void setCounties(String counties) {
        this.counties = counties;
    }
}
