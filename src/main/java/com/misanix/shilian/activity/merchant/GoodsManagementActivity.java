/*
 * The shop's goods in two tabs, on sale (SellFragment) and off the shelf (OffFragment), each
 * loading its list when first shown. The title bar's right button opens AddGoodsActivity to add
 * new goods.
 */
package com.misanix.shilian.activity.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.misanix.shilian.R;
import com.misanix.shilian.base.TabsActivity;
import com.misanix.shilian.fragment.merchant.OffFragment;
import com.misanix.shilian.fragment.merchant.SellFragment;

/**
 * @describe 商品管理页面
 */
public class GoodsManagementActivity extends TabsActivity {

    @BindView(R.id.tv_bianji)
    TextView tvBianji;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_goods_management, "商品管理");
        tvBianji.setText("添加");
        tvBianji.setOnClickListener(this);
        initTabs(new String[]{"出售中", "已下架"}, new SellFragment(), new OffFragment());
        // Both pages keep their views, so SellAdapter can reload OffFragment after taking goods
        // off the shelf.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    @Override
    public void onClick(View view) {
        /*添加商品*/
        if (view.getId() == R.id.tv_bianji) {
            startActivity(new Intent(this, AddGoodsActivity.class));
        } else {
            super.onClick(view);
        }
    }
}
