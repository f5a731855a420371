/*
 * Shows a shop detail screen made of an AMap map, an image banner, a five-column grid of dish
 * names, a two-tab fragment pager and a vlayout RecyclerView of two stacked blocks. onCreate binds
 * the views and tints the status bar. It then fills the shared lists tu and mFragnmentList in
 * getDates, and only after that wires every widget in initView, which reads those lists. The map
 * has no lifecycle of its own here, so each activity callback forwards to the matching MapView
 * method.
 */
package com.misanix.shilian.activity.shouye;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.amap.api.maps.MapView;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.DiShangChaoZhiTuiJianGridViewAdapter;
import com.misanix.shilian.adapter.shouye.DiShangComodityFragmentPagerAdapter;
import com.misanix.shilian.adapter.shouye.DiShangComodityInfforAdapter;
import com.misanix.shilian.adapter.shouye.DiShangComodityInfforTaoCanAdapter;
import com.misanix.shilian.fragment.shouye.DiShangCommodityFragment;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.MyImageLoder;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener itself so the back arrow can register this as its listener, and
 * onClick dispatches on view id.
 */
public class DiShangComodityInfforActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mDiShang_comodityInffor_mapView)
    MapView mDiShangComodityInfforMapView;
    @BindView(R.id.mDiShang_comodityInffor_bnner)
    Banner mDiShangComodityInfforBnner;
    @BindView(R.id.mDiShang_comodityInffor_shopName_bnner)
    TextView mDiShangComodityInfforShopNameBnner;
    @BindView(R.id.mAddress_img)
    ImageView mAddressImg;
    @BindView(R.id.mDiShang_comodityInffor_address_tv)
    TextView mDiShangComodityInfforAddressTv;
    @BindView(R.id.mDiShang_comodityInffor_phone_img)
    ImageView mDiShangComodityInfforPhoneImg;
    @BindView(R.id.mDiShang_comodityInffor_address_relativeLayout)
    RelativeLayout mDiShangComodityInfforAddressRelativeLayout;
    @BindView(R.id.mdaijin_img)
    ImageView mdaijinImg;
    @BindView(R.id.mDiShang_comodityInffor_daijin_tv)
    TextView mDiShangComodityInfforDaijinTv;
    @BindView(R.id.mDiShang_comodityInffor_rigthBacke_img)
    ImageView mDiShangComodityInfforRigthBackeImg;
    @BindView(R.id.mDiShang_comodityInffor_daijin_relativeLayout)
    RelativeLayout mDiShangComodityInfforDaijinRelativeLayout;
    @BindView(R.id.mDiShang_comodity_inffor_week_tv)
    TextView mDiShangComodityInfforWeekTv;
    @BindView(R.id.mDiShang_comodity_inffor_tongYong_tv)
    TextView mDiShangComodityInfforTongYongTv;
    @BindView(R.id.mDiShang_comodity_inffor_yuyue_tv)
    TextView mDiShangComodityInfforYuyueTv;
    @BindView(R.id.mDiShang_comodity_inffor_dieJia_tv)
    TextView mDiShangComodityInfforDieJiaTv;
    @BindView(R.id.mDiShang_comodity_inffor_yiShou_tv)
    TextView mDiShangComodityInfforYiShouTv;
    @BindView(R.id.mDiShang_comodity_inffor_recylerView)
    RecyclerView mDiShangComodityInfforRecylerView;
    @BindView(R.id.mDiShang_comodity_inffor_tablayout)
    TabLayout mDiShangComodityInfforTablayout;
    @BindView(R.id.mDiShang_comodity_infor_viewPager)
    ViewPager mDiShangComodityInforViewPager;
    @BindView(R.id.mDiShang_yingYe_tv)
    TextView mDiShangYingYeTv;
    @BindView(R.id.mDiShang_time_tv)
    TextView mDiShangTimeTv;
    @BindView(R.id.mDiShang_time2_tv)
    TextView mDiShangTime2Tv;
    @BindView(R.id.mDiShang_xiaoLiang_tv)
    TextView mDiShangXiaoLiangTv;
    @BindView(R.id.mDiShang_comodityInffor_scrollView)
    ScrollView mDiShangComodityInfforScrollView;

    /**
     * ButterKnife.bind must come right after setContentView because every later step reads bound
     * fields, and getDates must come before initView, which passes tu, names and mFragnmentList to
     * the banner, grid and pager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_di_shang_comodity_inffor);
        ButterKnife.bind(this);
        // Passing the saved bundle lets the map restore what onSaveInstanceState wrote into it.
        mDiShangComodityInfforMapView.onCreate(savedInstanceState);
        initSystemBar();
        getDates();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDiShangComodityInfforMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDiShangComodityInfforMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mDiShangComodityInfforMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before super.onDestroy, while the activity is still alive.
        mDiShangComodityInfforMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * On KitKat and later the translucent-status flag lets content draw under the status bar, and
     * the tint manager then places a coloured view behind the bar; on older versions only the tint
     * calls run. Color.parseColor throws IllegalArgumentException if ConstantValue.StatusColorHot
     * is not a colour string it accepts.
     */
    private void initSystemBar() {//开启沉浸模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // OR-ing in the bit keeps any window flags that were already set.
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvTitileName.setText("商铺详情");
        tvTitileName.setVisibility(View.VISIBLE);
        mTaoCanTv.setText("超值推荐");
        // The banner shows the two entries getDates put in tu; setImages and setImageLoader return
        // the banner so the calls chain, and start begins the display.
        mDiShangComodityInfforBnner.setImages(tu).setImageLoader(new MyImageLoder()).start();
        //GridView
        mDiShangCommodityGridView.setNumColumns(5);
        // With 17 names and 5 columns the grid lays out 4 rows, three full rows of 5 and a last
        // row of 2.
        mDiShangCommodityGridView.setAdapter(new DiShangChaoZhiTuiJianGridViewAdapter(this, names));
        //ViewPager&FragMent
        DiShangComodityFragmentPagerAdapter pagerAdapter = new DiShangComodityFragmentPagerAdapter(getSupportFragmentManager(), mFragnmentList);
        mDiShangComodityInforViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab for each page the pager adapter reports, so it has to
        // follow setAdapter.
        mDiShangComodityInfforTablayout.setupWithViewPager(mDiShangComodityInforViewPager);
        // getTabAt returns null for an index with no tab, so these two lines need the adapter to
        // report at least two pages; getDates puts two fragments in the list.
        mDiShangComodityInfforTablayout.getTabAt(0).setText("全选");
        mDiShangComodityInfforTablayout.getTabAt(1).setText("最新");


        initVlayout();

    }

    /**
     * VirtualLayoutManager places items according to the LayoutHelper of each child adapter, and
     * DelegateAdapter joins those child adapters into the single adapter the RecyclerView sees.
     */
    private void initVlayout() {
        //创建VirtualLayoutManager
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        //关联RecycleView
        mDiShangComodityInfforRecylerView.setLayoutManager(layoutManager);
        //初始化 回收池
        final RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        mDiShangComodityInfforRecylerView.setRecycledViewPool(pool);//绑定回收池
        // Only view type 0 is given a cap of 20 cached views, and any other type keeps the pool's
        // default cap.
        pool.setMaxRecycledViews(0, 20);//设置缓存的数量

        DelegateAdapter adapters = new DelegateAdapter(layoutManager);
        // Child adapters are laid out in list order, so the title block sits above the package
        // block.
        adapters.setAdapters(getDelegateAdapter());
        mDiShangComodityInfforRecylerView.setAdapter(adapters);

    }

    /**
     * Each call builds fresh adapters and helpers and returns them in the order they appear on
     * screen.
     */
    public List<DelegateAdapter.Adapter> getDelegateAdapter() {
        // 用于控制每个一级Item的Layout（就是每一块Item块）
        LinearLayoutHelper titleHelper = new LinearLayoutHelper();
        // This grid helper with 2 spans is built but not passed to either adapter; each adapter
        // gets its own linear helper.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);


        DiShangComodityInfforAdapter titlAdapter = new DiShangComodityInfforAdapter(this, "我的套餐", titleHelper, 1);
        DiShangComodityInfforTaoCanAdapter taoCanAdapter = new DiShangComodityInfforTaoCanAdapter(this, "我的套餐", new LinearLayoutHelper(), 2);


        List<DelegateAdapter.Adapter> mlist = new ArrayList<>();
        mlist.add(titlAdapter);
        mlist.add(taoCanAdapter);

        return mlist;
    }


    @Override
    public void onClick(View v) {
        // Only the back arrow registers this listener, so any other id falls through with no
        // action.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Clears both lists before adding, so a repeated call leaves exactly two images and two
     * fragments instead of appending more.
     */
    public void getDates() {
        if (tu.size() != 0) {
            tu.clear();
        }
        if (mFragnmentList.size() != 0) {
            mFragnmentList.clear();
        }
        // The same image address is added twice, which gives the banner two identical slides.
        String aa = "http://shandong.sinaimg.cn/2014/1029/U11124P1333DT20141029161243.jpg";
        tu.add(aa);
        tu.add(aa);

        // Two distinct instances, one for each tab.
        DiShangCommodityFragment fragment = new DiShangCommodityFragment();
        DiShangCommodityFragment fragment2 = new DiShangCommodityFragment();
        mFragnmentList.add(fragment);
        mFragnmentList.add(fragment2);
    }


    /**
     * Bound in the same pass as the fields at the top of the class, even though they are declared
     * down here.
     */
    @BindView(R.id.mDiShang_commodity_gridView)
    GridView mDiShangCommodityGridView;
    @BindView(R.id.mTaoCan_tv)
    TextView mTaoCanTv;


    /**
     * Banner image addresses, filled by getDates and read by initView.
     */
    List<String> tu = new ArrayList<>();
    /**
     * Seventeen grid labels, some repeated; each entry becomes one grid cell.
     */
    String[] names = {"萝卜", "大白菜", "土豆", "地瓜", "薯条", "小鸡端蘑菇", "水煮鱼片", "广东肠粉", "茶饼", "小鸡端蘑菇", "水煮鱼片", "广东肠粉", "茶饼", "小鸡端蘑菇", "水煮鱼片", "广东肠粉", "茶饼"};
    /**
     * Pages handed to the pager adapter; getDates puts two in it, matching the two tab labels set
     * in initView.
     */
    List<Fragment> mFragnmentList = new ArrayList<>();


}
