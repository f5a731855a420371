/*
 * Single-method callback that hands one UserInFoBean.ResultBean record to its implementer.
 */
package com.misanix.shilian.inter;

import com.misanix.shilian.bean.shapping.UserInFoBean;

public interface JieSuanAddressInterface {
    void getAddressBean(UserInFoBean.ResultBean  bean);
}
