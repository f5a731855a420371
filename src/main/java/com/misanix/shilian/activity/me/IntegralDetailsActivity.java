package com.misanix.shilian.activity.me;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.fragment.me.AllDetailsFragment;
import com.misanix.shilian.fragment.me.InComeFragment;
import com.misanix.shilian.fragment.me.OutFragment;
import com.misanix.shilian.util.ConstantValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细:全部、收入、支出三页,每页第一次显示时加载
 */
public class IntegralDetailsActivity extends AppCompatActivity implements View.OnClickListener {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_titile_name)
	TextView tvTitileName;
	@BindView(R.id.rl_title)
	RelativeLayout rlTitle;
	@BindView(R.id.tab_layout)
	TabLayout tabLayout;
	@BindView(R.id.view_pager)
	ViewPager viewPager;

	private List<Fragment> fragments = new ArrayList<>();
	private String[] titles = {"全部", "收入", "支出"};

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integral_details);
		ButterKnife.bind(this);
		initSystemBar();
		initView();
	}

	private void initSystemBar(){
		if (Build.VERSION.SDK_INT >= 19) {
			Window win = getWindow();
			WindowManager.LayoutParams winParams = win.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
			win.setAttributes(winParams);
		}
		SystemBarTintManager tintManager = new SystemBarTintManager(this);
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
	}

	private void initView(){
		tvTitileName.setText("积分明细");
		ivBack.setOnClickListener(this);

		fragments.add(new AllDetailsFragment());
		fragments.add(new InComeFragment());
		fragments.add(new OutFragment());

		//FragmentPagerAdapter会对当前页调用setUserVisibleHint(true),各页在第一次显示时加载数据
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			@Override
			public int getCount() {
				return fragments.size();
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}
		});
		tabLayout.setTabTextColors(Color.parseColor("#333333"), Color.parseColor("#E53935"));
		tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#E53935"));
		tabLayout.setupWithViewPager(viewPager);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.iv_back:
				this.finish();
				break;
		}
	}
}
