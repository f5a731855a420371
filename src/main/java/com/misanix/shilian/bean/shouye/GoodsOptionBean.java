package com.misanix.shilian.bean.shouye;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 商品规格可选项 (Goods/getGoodsOption): the options of the next spec row.
 */
public class GoodsOptionBean extends StatusBean {

    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
