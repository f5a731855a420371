/*
 * The user's orders in five tabs: 全部, 待付款, 待发货, 待收货 (shipped) and 待评价, each a
 * fragment/me list in a ViewPager. Every page loads on its first setUserVisibleHint(true), which
 * FragmentPagerAdapter gives to the page shown. The optional String extra "orderCurrent" ("1"-"4",
 * from MeFragment's order-status rows) is the index of the tab to open on; without it 全部 shows.
 */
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
import com.misanix.shilian.fragment.me.AllFragment;
import com.misanix.shilian.fragment.me.ShippedFragment;
import com.misanix.shilian.fragment.me.WaitAssessFragment;
import com.misanix.shilian.fragment.me.WaitPayFragment;
import com.misanix.shilian.fragment.me.WaitSendFragment;
import com.misanix.shilian.util.ConstantValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class OrderActivity extends AppCompatActivity implements View.OnClickListener {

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
    private String[] titles = {"全部", "待付款", "待发货", "待收货", "待评价"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initSystemBar();
        initView();
    }

    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        tvTitileName.setText("我的订单");
        ivBack.setOnClickListener(this);

        fragments.add(new AllFragment());
        fragments.add(new WaitPayFragment());
        fragments.add(new WaitSendFragment());
        fragments.add(new ShippedFragment());
        fragments.add(new WaitAssessFragment());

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
        // Every page keeps its view: a page rebuilt after leaving the range would get a new, empty
        // adapter and would not load again. WaitAssessFragment.instance, which
        // OrderDetailsActivity reloads after a delete, so exists whichever tab is shown.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        tabLayout.setTabTextColors(Color.parseColor("#333333"), Color.parseColor("#E53935"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#E53935"));
        tabLayout.setupWithViewPager(viewPager);

        String orderCurrent = getIntent().getStringExtra("orderCurrent");
        if (orderCurrent != null && !orderCurrent.isEmpty()) {
            viewPager.setCurrentItem(Integer.parseInt(orderCurrent));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
