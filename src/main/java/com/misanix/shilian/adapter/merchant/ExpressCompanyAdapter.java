package com.misanix.shilian.adapter.merchant;

import android.content.Context;

import com.misanix.shilian.bean.merchant.ExpressCompanyBean;

import java.util.List;

/**
 * Grid of express company names in ShipActivity's popup; the activity keeps the picked code.
 */
public class ExpressCompanyAdapter extends SelectItemAdapter<ExpressCompanyBean.ResultBean> {

    public ExpressCompanyAdapter(Context context, List<ExpressCompanyBean.ResultBean> result) {
        super(context, result);
    }

    @Override
    protected String name(ExpressCompanyBean.ResultBean company) {
        return company.getCompany_name();
    }
}
