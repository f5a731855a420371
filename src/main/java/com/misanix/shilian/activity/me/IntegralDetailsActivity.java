/*
 * Shows the points history in three red-styled tabs, 全部, 收入 and 支出, built through TabsActivity.
 */
package com.misanix.shilian.activity.me;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.misanix.shilian.R;
import com.misanix.shilian.base.TabsActivity;
import com.misanix.shilian.fragment.me.AllDetailsFragment;
import com.misanix.shilian.fragment.me.InComeFragment;
import com.misanix.shilian.fragment.me.OutFragment;

/**
 * 积分明细:全部、收入、支出三页,每页第一次显示时加载
 */
public class IntegralDetailsActivity extends TabsActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.layout.activity_integral_details, "积分明细");
		redTabs();
		// Titles and fragments are paired by position, so a new tab needs both a title and a
		// fragment in the same place.
		initTabs(new String[]{"全部", "收入", "支出"}, new AllDetailsFragment(), new InComeFragment(), new OutFragment());
	}
}
