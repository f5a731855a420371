/*
 * Single-method callback that reports a list position together with an address id.
 */
package com.misanix.shilian.inter;

public interface AddressManagerInterface {
    void itemDelet(int position, String addressId);
}
