/*
 * EventBus message from MapLocationActivity to ShangHuInfoActivity: the picked latitude and
 * longitude.
 */
package com.misanix.shilian.view;

public class LatAndLogEvent {
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
