package com.misanix.shilian.bean.shouye;

import java.util.List;

/**
 * 商品规格可选项 (Goods/getGoodsOption): the options of the next spec row.
 */
public class GoodsOptionBean {

    private String status;
    private List<String> result;

    public String getStatus() {
        return status;
    }

    public List<String> getResult() {
        return result;
    }
}
