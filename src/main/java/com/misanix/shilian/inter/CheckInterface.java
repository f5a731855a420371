/*
 * Single-method callback passing a position together with its new checked state.
 */
package com.misanix.shilian.inter;

public interface CheckInterface {
    /**
     * 单选时回调此接口
     */
    void getCheck(int position,boolean isCheckeds);
}
