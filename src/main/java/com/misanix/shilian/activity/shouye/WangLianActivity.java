/*
 * Shows a three-tab ranked list for one of two catalogs, chosen by the "wl" intent extra: the
 * literal "网上联盟" selects the "alliance" kind and any other title selects "hotel". onCreate builds
 * one WangLianFragment per tab in getDates, then initView hands that list to a pager adapter,
 * links the TabLayout and labels the tabs from nivagationName. initView also starts one Retrofit
 * request; a successful answer overwrites the tab labels and sort keys by index and re-sends each
 * key to the fragment at the same position. For that reason mlist, nivagationName, orderType and
 * the tabs must stay in the same order. A failed or empty answer shows the no-data layout instead
 * of the list.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.ViewPagerFragmentPagerAdapter;
import com.misanix.shilian.bean.shouye.InterentAllianceBean;
import com.misanix.shilian.bean.shouye.StarHotelBean;
import com.misanix.shilian.fragment.shouye.WangLianFragment;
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

public class WangLianActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Pager pages, where entry i belongs to tab i; the response handlers cast these entries back
     * to WangLianFragment by that index.
     */
    List<Fragment> mlist = new ArrayList<>();
    /**
     * Default tab labels; the length of this array (3) sets how many fragments and tabs are made,
     * and server names may replace entries in place.
     */
    String[] nivagationName = new String[]{"综合排序", "销量优先", "信用"};
    /**
     * Sort keys parallel to nivagationName, each handed to the fragment with the same index;
     * server values may also overwrite these in place.
     */
    String[] orderType = new String[]{"init", "volume", "credit"};

    String title;
    List<InterentAllianceBean.ResultBean> mAllianceList = new ArrayList<>();
    List<StarHotelBean.ResultBean> mHotelList=new ArrayList<>();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mWangLian_tablayout)
    TabLayout mWangLianTablayout;
    @BindView(R.id.mWangLian_viewPager)
    ViewPager mWangLianViewPager;
    @BindView(R.id.mWangLian_notDate_layout)
    LinearLayout mWangLianNotDateLayout;
    @BindView(R.id.mWangLin_showDate_layout)
    LinearLayout mWangLinShowDateLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wang_lian);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // The "wl" extra decides both the title text and which catalog kind the fragments and the
        // request use.
        title = getIntent().getStringExtra("wl").toString();
        initSystemBar();
        // getDates must run before initView, because the adapter built there receives mlist and
        // would have no pages if the fragments were not added yet.
        getDates();
        initView();

    }

    /**
     * 沉浸式状态栏
     */
    private void initSystemBar() {

        // FLAG_TRANSLUCENT_STATUS exists from API 19; on older systems only the tint calls below
        // run.
        if (Build.VERSION.SDK_INT >= 19) {

            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);

        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // Color.parseColor throws IllegalArgumentException if the constant is not a valid color
        // string.
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));

    }


    /**
     * View的初始化以及赋值
     */
    private void initView() {

        ivBack.setOnClickListener(this);

        // Only an exact match of the literal picks the alliance request; every other title takes
        // the hotel branch.
        if(title!=null && title.equals("网上联盟")){
            tvTitileName.setText(title);

            getInterentAlliance();
        }else{

            tvTitileName.setText(title);

            getStarHotel();
        }

        tvTitileName.setVisibility(View.VISIBLE);
        ViewPagerFragmentPagerAdapter pagerAdapter = new ViewPagerFragmentPagerAdapter(getSupportFragmentManager(), mlist);
        mWangLianViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so the labels are set after
        // it. The loop expects one tab per label, which the three fragments from getDates supply.
        mWangLianTablayout.setupWithViewPager(mWangLianViewPager);
        for (int i = 0; i < nivagationName.length; i++) {
            TabLayout.Tab tab = mWangLianTablayout.getTabAt(i);
            tab.setText(nivagationName[i]);
        }


    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is registered with this listener, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Builds one fresh fragment per tab, each told its catalog kind and the sort key at the same
     * index. With the defaults, the three fragments get the keys "init", "volume" and "credit" in
     * that order.
     */
    public void getDates() {
        // Clearing first keeps mlist at exactly nivagationName.length entries if this method is
        // called again.
        if (mlist.size() != 0) {
            mlist.clear();
        }
        for (int i = 0; i < nivagationName.length; i++) {

            if(title.equals("网上联盟")){

                WangLianFragment fragment = new WangLianFragment();
                fragment.getDates("alliance",orderType[i]);
                mlist.add(fragment);
            }else{
                WangLianFragment fragment = new WangLianFragment();
                fragment.getDates("hotel",orderType[i]);
                mlist.add(fragment);
            }
        }

    }


    /**
     * Loads the hotel catalog's sort options asynchronously. Retrofit on Android runs these
     * callbacks on the main thread, so they can change views directly.
     */
    public void getStarHotel(){
        Retrofit retrofit = RetrofitHelper.getInstance(WangLianActivity.this).getRetrofit();
        Call<StarHotelBean> call = retrofit.create(RetrofitService.class).getStarHotel("0", "2", null);
        call.enqueue(new Callback<StarHotelBean>() {
            @Override
            public void onResponse(Call<StarHotelBean> call, Response<StarHotelBean> response) {

                // A null body, as with a non-2xx reply, leaves both layouts as they are and shows
                // no message.
                if (response.body() != null) {
                    StarHotelBean bean = response.body();

                    // Data counts as present only when the status is "SUCCESS", the result object
                    // exists and sh_list is non-empty.
                    if ("SUCCESS".equals(bean.getStatus()) && bean.getResult() != null && bean.getResult().getSh_list().size()!=0) {

                        mWangLianNotDateLayout.setVisibility(View.GONE);
                        mWangLinShowDateLayout.setVisibility(View.VISIBLE);

                        // This applies server labels and sort keys to the existing tabs and
                        // fragments. Server entries beyond the tab count are ignored.
                        for (int i = 0; i < Math.min(bean.getResult().getOrderType().size(), nivagationName.length); i++) {

                            // Example: with two server order types, tabs 0 and 1 take the server's
                            // name and value, while tab 2 keeps "信用" and the key "credit".
                            nivagationName[i] = bean.getResult().getOrderType().get(i).getName();
                            orderType[i] = bean.getResult().getOrderType().get(i).getValue();
                            mWangLianTablayout.getTabAt(i).setText(nivagationName[i]);
                            ((WangLianFragment) mlist.get(i)).getDates("hotel", orderType[i]);
                        }

                    } else {
                        // Unlike the alliance request, this branch shows only the no-data layout
                        // and no message.
                        mWangLianNotDateLayout.setVisibility(View.VISIBLE);
                        mWangLinShowDateLayout.setVisibility(View.GONE);
                    }

                }

            }

            // On a network failure the no-data layout and a message are shown.
            @Override
            public void onFailure(Call<StarHotelBean> call, Throwable t) {
                mWangLianNotDateLayout.setVisibility(View.VISIBLE);
                mWangLinShowDateLayout.setVisibility(View.GONE);
                CustomToast.showToast(WangLianActivity.this, "网络请求失败");
            }
        });

    }

    /**
     * Follows the same flow as getStarHotel for the alliance catalog and re-sends each key with
     * the kind "alliance".
     */
    public void getInterentAlliance(){
        Retrofit retrofit = RetrofitHelper.getInstance(WangLianActivity.this).getRetrofit();
        Call<InterentAllianceBean> call = retrofit.create(RetrofitService.class).getInterentAlliance("0", "2", null);
        call.enqueue(new Callback<InterentAllianceBean>() {
            @Override
            public void onResponse(Call<InterentAllianceBean> call, Response<InterentAllianceBean> response) {

                if (response.body() != null) {
                    InterentAllianceBean bean = response.body();

                    if ("SUCCESS".equals(bean.getStatus()) && bean.getResult() != null && bean.getResult().getSh_list().size()!=0) {

                        mWangLianNotDateLayout.setVisibility(View.GONE);
                        mWangLinShowDateLayout.setVisibility(View.VISIBLE);

                        for (int i = 0; i < Math.min(bean.getResult().getOrderType().size(), nivagationName.length); i++) {

                            nivagationName[i] = bean.getResult().getOrderType().get(i).getName();
                            orderType[i] = bean.getResult().getOrderType().get(i).getValue();
                            mWangLianTablayout.getTabAt(i).setText(nivagationName[i]);
                            ((WangLianFragment) mlist.get(i)).getDates("alliance", orderType[i]);
                        }

                    } else {
                        mWangLianNotDateLayout.setVisibility(View.VISIBLE);
                        mWangLinShowDateLayout.setVisibility(View.GONE);
                        // The raw status value from the server becomes the toast text.
                        CustomToast.showToast(WangLianActivity.this,bean.getStatus());
                    }

                }

            }

            @Override
            public void onFailure(Call<InterentAllianceBean> call, Throwable t) {
                mWangLianNotDateLayout.setVisibility(View.VISIBLE);
                mWangLinShowDateLayout.setVisibility(View.GONE);
                CustomToast.showToast(WangLianActivity.this, "网络请求失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
