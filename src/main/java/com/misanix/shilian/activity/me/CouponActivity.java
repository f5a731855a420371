/*
 * The user's coupons in three tabs: 未使用, 已使用 and 已过期, each a fragment/me list.
 */
package com.misanix.shilian.activity.me;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.misanix.shilian.R;
import com.misanix.shilian.base.TabsActivity;
import com.misanix.shilian.fragment.me.ExpiredFragment;
import com.misanix.shilian.fragment.me.UnUsedFragment;
import com.misanix.shilian.fragment.me.UsedFragment;

/**
 * 我的优惠券
 */
public class CouponActivity extends TabsActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_coupon, "我的优惠券");
        redTabs();
        initTabs(new String[]{"未使用", "已使用", "已过期"}, new UnUsedFragment(), new UsedFragment(), new ExpiredFragment());
        // Every page keeps its view: a page rebuilt after leaving the range would get a new, empty
        // adapter and, having already loaded once, would not load again.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }
}
