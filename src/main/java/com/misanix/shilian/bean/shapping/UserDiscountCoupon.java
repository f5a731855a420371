/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.misanix.shilian.bean.shapping;

public class UserDiscountCoupon {
}
