/*
 * The shop's orders by status: one tab each for unpaid, to ship, shipped, to review and returns.
 * MerchantActivity's status rows put the String extra "currentId" ("0" to "4"), which selects the
 * first tab shown; the order row puts none, which shows the first tab.
 */
package com.misanix.shilian.activity.merchant;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.misanix.shilian.R;
import com.misanix.shilian.base.TabsActivity;
import com.misanix.shilian.fragment.merchant.MerchantAssessFragment;
import com.misanix.shilian.fragment.merchant.MerchantShippedFragment;
import com.misanix.shilian.fragment.merchant.PendingFragment;
import com.misanix.shilian.fragment.merchant.ReturnsFragment;
import com.misanix.shilian.fragment.merchant.UnpaidFragment;

/**
 * @describe 店铺订单页面
 */
public class MerchantOrderActivity extends TabsActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_merchant_order, "店铺订单");
        // Tabs in the order of the currentId values that MerchantActivity sends.
        initTabs(new String[]{"待付款", "待发货", "已发货", "待评价", "退货"}, new UnpaidFragment(),
                new PendingFragment(), new MerchantShippedFragment(), new MerchantAssessFragment(), new ReturnsFragment());
        // Every page keeps its view, so a list loaded once stays shown and PendingFragment stays
        // reachable for ShipActivity.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        openTab("currentId");
    }
}
