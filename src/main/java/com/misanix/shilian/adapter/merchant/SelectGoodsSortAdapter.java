package com.misanix.shilian.adapter.merchant;

import android.content.Context;

import com.misanix.shilian.bean.merchant.ShopGoodsClassifyBean;

import java.util.List;

/**
 * Grid of category names in the category popup of the goods forms.
 */
public class SelectGoodsSortAdapter extends SelectItemAdapter<ShopGoodsClassifyBean.ResultBean.ClassListBean> {

    public SelectGoodsSortAdapter(Context context, List<ShopGoodsClassifyBean.ResultBean.ClassListBean> class_list) {
        super(context, class_list);
    }

    @Override
    protected String name(ShopGoodsClassifyBean.ResultBean.ClassListBean sort) {
        return sort.getClass_name();
    }
}
