/*
 * Stand-in for com.tbruyelle.rxpermissions.Permission (the RxPermissions library can't be had here),
 * written from the app's callers: one permission's name and whether it is granted.
 */
package com.tbruyelle.rxpermissions;

public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public String toString() {
        return name + (granted ? " granted" : " denied");
    }
}
