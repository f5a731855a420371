/*
 * Shows special offers split into categories. One request fetches the category list, and its reply
 * creates one SpecialOfferFragment per category before the pager adapter and bottom tabs are built
 * and labelled. onCreate starts the request before initView, but the tabs are set up only in the
 * reply, so the pager stays empty until it arrives. mFragment and bottomTitleName are filled
 * together there, because tabs come from the adapter over mFragment and their labels from
 * bottomTitleName.
 */
package com.misanix.shilian.activity.shouye;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.SpecialOfferFragmentPagerAdapter;
import com.misanix.shilian.bean.shouye.SpecialOfferBean;
import com.misanix.shilian.fragment.shouye.SpecialOfferFragment;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SpecialOfferActivity extends AppCompatActivity implements View.OnClickListener {
    //    特价专区
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mSpecialOffer_bottom_tabLayout)
    TabLayout mSpecialOfferBottomTabLayout;
    @BindView(R.id.mSpecialOffer_viewPager)
    ViewPager mSpecialOfferViewPager;
    /**
     * Holds one fragment per category, in the same order as bottomTitleName; the adapter is built
     * over this list.
     */
    List<Fragment> mFragment = new ArrayList<>();
    /**
     * Replaced by the server's list on each reply rather than appended to.
     */
    List<SpecialOfferBean.ResultBean.ClassListBean> bottomTitleName = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_offer);
        ButterKnife.bind(this);
        initSystemBar();
        getDate();
        initView();
    }

    private void initSystemBar() {
        //获得当前版本号
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= 19) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        //创建状态栏的管理实例
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        //激活状态栏
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));

    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvTitileName.setText("特价专区");
        tvTitileName.setVisibility(View.VISIBLE);
    }

    /**
     * Runs only after both lists are filled; setupWithViewPager creates the tabs from the
     * adapter's pages, and the loop then sets each tab's text by index.
     */
    public void initTabLayout() {
        SpecialOfferFragmentPagerAdapter fagmentAdapter = new SpecialOfferFragmentPagerAdapter(getSupportFragmentManager(), mFragment);
        mSpecialOfferViewPager.setAdapter(fagmentAdapter);
        //绑定TabLayout
        mSpecialOfferBottomTabLayout.setupWithViewPager(mSpecialOfferViewPager);
//        少于4个标签时固定，否则可滚动
        if (4 > bottomTitleName.size()) {
            mSpecialOfferBottomTabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            mSpecialOfferBottomTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        for (int i = 0; i < bottomTitleName.size(); i++) {
            TabLayout.Tab tab = mSpecialOfferBottomTabLayout.getTabAt(i);
            // getTabAt(i) is dereferenced directly, so the adapter must yield a page for every
            // name; one fragment is added per name.
            tab.setText(bottomTitleName.get(i).getCl_name());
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

    public void getDate() {
        // Clearing first keeps a repeated call from appending a second set of fragments to the old
        // ones.
        if (0 != mFragment.size()) {
            mFragment.clear();
        }
        Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        final Call<SpecialOfferBean> call = retrofitService.getSpecialOffer("0", "3", "0");
        // Retrofit delivers enqueue callbacks on the Android main thread, so the reply can build
        // views directly.
        call.enqueue(new Callback<SpecialOfferBean>() {
            @Override
            public void onResponse(Call<SpecialOfferBean> call, Response<SpecialOfferBean> response) {
                // A null body leaves the pager without pages and shows no message.
                if (null != response.body()) {
                    bottomTitleName = response.body().getResult().getClass_list();
                    for (int i = 0; i < bottomTitleName.size(); i++) {
                        SpecialOfferFragment fragment = new SpecialOfferFragment();
                        // Each fragment receives its category id before it is added.
                        fragment.setDate(bottomTitleName.get(i).getCl_id());
                        mFragment.add(fragment);
                    }
                    initTabLayout();
                }
            }

            @Override
            public void onFailure(Call<SpecialOfferBean> call, Throwable t) {
                // On failure nothing is built, and the tabs stay empty.
                CustomToast.showToast(SpecialOfferActivity.this, "网络请求失败，请稍后重试");

            }
        });
    }
}
