/*
 * Single-method callback carrying one double amount, invoked under the name closePopuWindow.
 */
package com.misanix.shilian.inter;

public interface SelectDiscountCouponInterface {
    void closePopuWindow(double money);
}
