/*
 * Builds a tabbed screen from one server request. onCreate binds the views, tints the status bar,
 * stores this instance in a static field, empties the fragment list and then wires a ViewPager to
 * its TabLayout. getLimitGoodsTimeDate fetches the time slots. On a successful, non-empty reply it
 * loads the banner image, makes one ShouYeCommodityLimitFragment per slot, hands the list to the
 * pager adapter, and gives each tab a custom view with the slot's start time and status. Any other
 * reply, or a failure, shows a toast and switches to the no-data layout. onDestroy cancels a
 * pending request and releases the static field.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.CommodityLimitPagerAdapter;
import com.misanix.shilian.bean.shouye.LimitGoodsTimeBean;
import com.misanix.shilian.bean.shouye.XGGoodsListBean;
import com.misanix.shilian.fragment.shouye.ShouYeCommodityLimitFragment;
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

public class MomdityLimitActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static reference set in onCreate and cleared in onDestroy while it still points to that
     * instance.
     */
    public static MomdityLimitActivity instanceLimitActivity=null;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mComomodityLimit_navigation_viewPager)
    ViewPager mComomodityLimitNavigationViewPager;
    @BindView(R.id.mComodityLimit_title_img)
    ImageView mComodityLimitTitleImg;
    @BindView(R.id.mCommodityLimit_navigationTop_tabLayout)
    TabLayout mCommodityLimitNavigationTopTabLayout;
    @BindView(R.id.mLimitGoods_NotDates_layout)
    LinearLayout mLimitGoodsNotDatesLayout;
    @BindView(R.id.mLimitGoods_scrollView)
    ScrollView mLimitGoodsScrollView;

    /**
     * Created in initView before the request is sent, so the response callback can always pass it
     * the fragment list.
     */
    private CommodityLimitPagerAdapter pagerAdapter;
    /**
     * Holds one fragment per time slot in slot order; tab positions index straight into it.
     */
    List<Fragment> mFragmentList = new ArrayList<Fragment>();
    /**
     * Replaced by the server's list on success; its size drives both the fragment loop and the tab
     * loop.
     */
    List<LimitGoodsTimeBean.ResultBean.LimitTimeBean> limitTimeList = new ArrayList<>();
    List<XGGoodsListBean.ResultBean> mLimitGoodsList = new ArrayList<>();
    private int totalNumber = 0;
    private String limit_time_id=null;
    /**
     * Kept so onDestroy can cancel a request that is still running.
     */
    private Call<LimitGoodsTimeBean> limitTimeCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_momdity_limit);
        ButterKnife.bind(this);
        initSystemBar();
        instanceLimitActivity=this;
        // Runs before initView, which sends the request, so the list is empty before the callback
        // appends to it.
        getDate();
        initView();

    }

    private void initSystemBar() {
        //设置颜色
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

    private void initView() {
        ivBack.setOnClickListener(this);
        tvTitileName.setVisibility(View.VISIBLE);
        tvTitileName.setText("限购专区");
        pagerAdapter = new CommodityLimitPagerAdapter(this.getSupportFragmentManager());
        // The adapter is attached while it has no pages. setupWithViewPager builds the tabs from
        // the adapter and rebuilds them when the adapter reports a change, so tabs only appear
        // after the callback calls notifyDataSetChanged.
        mComomodityLimitNavigationViewPager.setAdapter(pagerAdapter);
        //将Tablayout和viewpager绑定
        mCommodityLimitNavigationTopTabLayout.setupWithViewPager(mComomodityLimitNavigationViewPager);
        getLimitGoodsTimeDate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Retrofit reports a cancelled call through onFailure, and that callback returns early, so
        // no toast or view change reaches a destroyed screen.
        if (limitTimeCall != null) {
            limitTimeCall.cancel();
        }
        // The comparison keeps a newer instance, already stored by its own onCreate, from being
        // wiped when an older one is destroyed.
        if (instanceLimitActivity == this) {
            instanceLimitActivity = null;
        }
        super.onDestroy();
    }

    public void getDate(){
        // Drops any fragments left over, so the response loop starts from an empty list.
        if (mFragmentList.size()!=0){
            mFragmentList.clear();
        }
    }

    //获取限购专区标题的时间
    public void getLimitGoodsTimeDate(){
        Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        String accessToken=ConstantValue.map.get("access_token");
        Call<LimitGoodsTimeBean> call = retrofitService.getLimitGoodsTime();
        // Stored before enqueue so onDestroy can cancel even a request that has not yet answered.
        limitTimeCall = call;
        // On Android, Retrofit delivers both callbacks on the main thread, which is why they can
        // change views directly.
        call.enqueue(new Callback<LimitGoodsTimeBean>() {
            @Override
            public void onResponse(Call<LimitGoodsTimeBean> call, Response<LimitGoodsTimeBean> response) {
                LimitGoodsTimeBean bean = response.body();
                // Success needs a body, a SUCCESS status and at least one time slot. An empty slot
                // list is handled like a failed request and shows the no-data layout.
                if (bean != null && "SUCCESS".equals(bean.getStatus())&&response.body().getResult().getLimit_time().size()!=0) {
                    //加载成功
                    mLimitGoodsNotDatesLayout.setVisibility(View.GONE);
                    mLimitGoodsScrollView.setVisibility(View.VISIBLE);
                    LimitGoodsTimeBean.ResultBean result = response.body().getResult();
                    limitTimeList=bean.getResult().getLimit_time();
                    //加载限购专区标题图片
                    Glide.with(MomdityLimitActivity.this).load(result.getBanner()).into(mComodityLimitTitleImg);
                    // Each fragment gets the id of the slot at the same index, so fragment i shows
                    // slot i. For example, three slots yield three fragments and, after the
                    // notify, three tabs.
                    for (int i=0;i<limitTimeList.size();i++){
                        ShouYeCommodityLimitFragment fragment=new ShouYeCommodityLimitFragment();
                        fragment.getTimeID(result.getLimit_time().get(i).getLimit_time_id());
                        mFragmentList.add(fragment);
                    }
                    // The adapter gets the list and then reports the change, so the pager and
                    // linked TabLayout rebuild their pages and tabs before the loop below reads
                    // them.
                    pagerAdapter.getDates(mFragmentList);
                    pagerAdapter.notifyDataSetChanged();
                    for (int i = 0; i < limitTimeList.size(); i++) {
                        // getTabAt depends on the tabs rebuilt just above; each tab gets the
                        // custom layout with its time and status text views.
                        TabLayout.Tab tab = mCommodityLimitNavigationTopTabLayout.getTabAt(i);
                        tab.setCustomView(R.layout.commodity_limit_navigation_top_layout);
                        // Only the first tab, which is selected to match the pager's first page,
                        // gets white text here. The lines after the if set the same texts for
                        // every tab and leave their color unchanged.
                        if (i==0){
                            TextView time = (TextView) tab.getCustomView().findViewById(R.id.mCommodityLimit_navigation_time_tv);
                            TextView limit = (TextView) tab.getCustomView().findViewById(R.id.mCommodityLimit_navigation_limit_tv);
                            time.setText(limitTimeList.get(i).getStart_time());
                            time.setTextColor(Color.WHITE);
                            limit.setText(limitTimeList.get(i).getStatus());
                            limit.setTextColor(Color.WHITE);
                        }
                        TextView time = (TextView) tab.getCustomView().findViewById(R.id.mCommodityLimit_navigation_time_tv);
                        TextView limit = (TextView) tab.getCustomView().findViewById(R.id.mCommodityLimit_navigation_limit_tv);
                        time.setText(limitTimeList.get(i).getStart_time());
                        limit.setText(limitTimeList.get(i).getStatus());
                    }
                    // Keeps text colour in step with selection. The selected tab turns white and
                    // moves the pager to its position; the tab being left turns black.
                    mCommodityLimitNavigationTopTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            TextView time = (TextView) tab.getCustomView().findViewById(R.id.mCommodityLimit_navigation_time_tv);
                            TextView limit = (TextView) tab.getCustomView().findViewById(R.id.mCommodityLimit_navigation_limit_tv);
                            time.setTextColor(Color.WHITE);
                            limit.setTextColor(Color.WHITE);
                            mComomodityLimitNavigationViewPager.setCurrentItem(tab.getPosition());
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            TextView time = (TextView) tab.getCustomView().findViewById(R.id.mCommodityLimit_navigation_time_tv);
                            TextView limit = (TextView) tab.getCustomView().findViewById(R.id.mCommodityLimit_navigation_limit_tv);
                            time.setTextColor(Color.BLACK);
                            limit.setTextColor(Color.BLACK);
                            tab.isSelected();
                            int position = tab.getPosition();
                            // The position indexes mFragmentList, which holds one fragment per tab
                            // in tab order. The fragment of the tab just left gets a new empty
                            // argument Bundle.
                            Fragment fragmem = mFragmentList.get(position);
                            Bundle bundle=new Bundle();
                            fragmem.setArguments(bundle);

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                        }
                    });

                }else{
                    // Shows the toast for 1000, then swaps to the no-data layout; a network
                    // failure goes to onFailure, which does the same.
                    CustomToast.showToast(MomdityLimitActivity.this, "数据请求失败", 1000);
                    mLimitGoodsNotDatesLayout.setVisibility(View.VISIBLE);
                    mLimitGoodsScrollView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<LimitGoodsTimeBean> call, Throwable t) {
                // A call cancelled by onDestroy returns here without touching the views.
                if (call.isCanceled()) {
                    return;
                }
                CustomToast.showToast(MomdityLimitActivity.this, "数据请求失败", 1000);
                mLimitGoodsNotDatesLayout.setVisibility(View.VISIBLE);
                mLimitGoodsScrollView.setVisibility(View.GONE);
            }
        });
    }

}
