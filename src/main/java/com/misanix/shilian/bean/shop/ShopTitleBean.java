/*
 * Declares no members, so instances hold no state of their own.
 */
package com.misanix.shilian.bean.shop;

public class ShopTitleBean {
}
