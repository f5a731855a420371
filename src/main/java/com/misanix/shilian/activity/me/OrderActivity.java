/*
 * The user's orders in five tabs: 全部, 待付款, 待发货, 待收货 (shipped) and 待评价, each a
 * fragment/me list. The optional String extra "orderCurrent" ("1"-"4", from MeFragment's
 * order-status rows) is the index of the tab to open on; without it 全部 shows.
 */
package com.misanix.shilian.activity.me;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.misanix.shilian.R;
import com.misanix.shilian.base.TabsActivity;
import com.misanix.shilian.fragment.me.AllFragment;
import com.misanix.shilian.fragment.me.ShippedFragment;
import com.misanix.shilian.fragment.me.WaitAssessFragment;
import com.misanix.shilian.fragment.me.WaitPayFragment;
import com.misanix.shilian.fragment.me.WaitSendFragment;

/**
 * 我的订单
 */
public class OrderActivity extends TabsActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_order, "我的订单");
        redTabs();
        initTabs(new String[]{"全部", "待付款", "待发货", "待收货", "待评价"}, new AllFragment(),
                new WaitPayFragment(), new WaitSendFragment(), new ShippedFragment(), new WaitAssessFragment());
        // Every page keeps its view: a page rebuilt after leaving the range would get a new, empty
        // adapter and would not load again. WaitAssessFragment.instance, which
        // OrderDetailsActivity reloads after a delete, so exists whichever tab is shown.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        openTab("orderCurrent");
    }
}
