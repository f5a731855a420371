/*
 * Same position and checked-state callback shape as CheckInterface, declared as a separate type.
 */
package com.misanix.shilian.inter;

public interface ShoppingCheckInterface {
    /**
     * 单选时回调此接口
     */
    void getCheck(int position, boolean isCheckeds);
}
