package com.misanix.shilian.adapter.merchant;

import android.content.Context;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.merchant.ShopAccountDetailBean;

/**
 * Rows of the shop's account ledger (AccountActivity): what the entry is, when, and the amount.
 */
public class AccountAdapter extends TextRowAdapter<ShopAccountDetailBean.ResultBean> {

    public AccountAdapter(Context context) {
        super(context, R.layout.lv_account, R.id.tv_name, R.id.tv_time, R.id.tv_money);
    }

    @Override
    protected void show(TextView[] tv, ShopAccountDetailBean.ResultBean entry, int position) {
        tv[0].setText(entry.getName());
        tv[1].setText(entry.getAdd_time());
        tv[2].setText(entry.getMoney());
    }
}
