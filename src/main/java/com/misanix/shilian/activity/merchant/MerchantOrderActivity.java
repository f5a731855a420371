/*
 * The shop's orders by status: one tab each for unpaid, to ship, shipped, to review and returns,
 * each hosting its fragment in a ViewPager. MerchantActivity's status rows put the String extra
 * "currentId" ("0" to "4"), which selects the first tab shown; the order row puts none, which
 * shows the first tab. A fragment loads its list when its page first becomes visible.
 */
package com.misanix.shilian.activity.merchant;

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
import com.misanix.shilian.fragment.merchant.MerchantAssessFragment;
import com.misanix.shilian.fragment.merchant.MerchantShippedFragment;
import com.misanix.shilian.fragment.merchant.PendingFragment;
import com.misanix.shilian.fragment.merchant.ReturnsFragment;
import com.misanix.shilian.fragment.merchant.UnpaidFragment;
import com.misanix.shilian.util.ConstantValue;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 店铺订单页面
 */
public class MerchantOrderActivity extends AppCompatActivity implements View.OnClickListener {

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

    /**
     * Tab titles, in the order of the currentId values that MerchantActivity sends.
     */
    private String[] titles = new String[]{"待付款", "待发货", "已发货", "待评价", "退货"};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_order);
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
        tvTitileName.setText("店铺订单");
        ivBack.setOnClickListener(this);

        fragments.add(new UnpaidFragment());
        fragments.add(new PendingFragment());
        fragments.add(new MerchantShippedFragment());
        fragments.add(new MerchantAssessFragment());
        fragments.add(new ReturnsFragment());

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
        // Every page keeps its view, so a list loaded once stays shown and PendingFragment stays
        // reachable for ShipActivity.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        tabLayout.setupWithViewPager(viewPager);

        String currentId = getIntent().getStringExtra("currentId");
        if (currentId != null && !currentId.isEmpty()) {
            viewPager.setCurrentItem(Integer.parseInt(currentId));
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
