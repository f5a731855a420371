/*
 * Single-method callback passing a merchant id together with a message string.
 */
package com.misanix.shilian.inter;

public interface SettleAccountsUserLeaveWordInterface {
    void getUserManssage(String merchantId, String manssage);
}
