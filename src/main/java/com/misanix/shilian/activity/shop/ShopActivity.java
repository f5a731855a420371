/*
 * Shows one shop's page: a header list, four pager tabs of goods, and a bottom bar that opens the
 * shop details, a share popup, or the phone dialer. onCreate reads the ShopID extra, sets up the
 * views, then starts two asynchronous requests. The shop-info callback fills mlit, the header
 * adapter, the tab counts and the fragments. The link callback fills url. Details, dialing and
 * sharing all read mlit, and sharing also needs url, so those actions only do anything useful once
 * the matching response has arrived.
 */
package com.misanix.shilian.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.DeviceConfig;
import com.misanix.shilian.MyApp;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shop.ShopNavigationTopPagerAdapter;
import com.misanix.shilian.adapter.shop.ShopTitleAdapter;
import com.misanix.shilian.bean.me.DwnlodURLBean;
import com.misanix.shilian.bean.shop.ShopHomeInfoBean;
import com.misanix.shilian.fragment.shop.AllCommodityFragment;
import com.misanix.shilian.fragment.shop.NewCommodityFragment;
import com.misanix.shilian.fragment.shop.ReXiaoCommodityFragment;
import com.misanix.shilian.fragment.shop.ShopShouYeCommodityFragment;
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

/**
 * 店铺界面
 */

public class ShopActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mShop_recylerView)
    RecyclerView mShopRecylerView;
    @BindView(R.id.mShop_xiangQing_relativeLayout)
    RelativeLayout mShopXiangQingRelativeLayout;
    @BindView(R.id.mShop_shouYe_relativeLayout)
    RelativeLayout mShopShouYeRelativeLayout;
    @BindView(R.id.mShop_keFu_relativeLayout)
    RelativeLayout mShopKeFuRelativeLayout;
    @BindView(R.id.mShop_diBu_linearLayout)
    LinearLayout mShopDiBuLinearLayout;
    @BindView(R.id.mShop_navigationTop_tabLayout)
    TabLayout mShopNavigationTopTabLayout;//滑动标题
    @BindView(R.id.mShop_fragment)
    ViewPager mShopViewPager;//每个滑动标题所对应的ViewPager
    /**
     * Pager pages in tab order: shop home, all goods, new, hot. This order must match
     * navigationName and navigationNumber, because tab i shows entry i of each array.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    private ShopNavigationTopPagerAdapter fragmentAdapter;
    private TextView tvShareQQ;
    private TextView tvShareWeiXin;
    private TextView tvShareFriend;
    private TextView tvShareWeibo;
    private TextView tvCancel;
    private PopupWindow mPopupWindow;
    /**
     * Shop info from the last successful shop-info response. It stays null until then, so the
     * details, dial and share actions check it or pass it on as it is.
     */
    ShopHomeInfoBean.ResultBean mlit;
    private ShopTitleAdapter shopTitleAdapter;
    /**
     * Web link used as the share target. Only getDate() sets it, on a SUCCESS response with a
     * result, so sharing refuses until then.
     */
    private String url;
    /**
     * Scratch references reused by the tab loop and the tab listener, each time for whichever tab
     * is being styled. They do not keep any one tab's views.
     */
    private TextView name;
    private TextView number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);
        initSystemBar();
        //传入的ShopID
        ShopID = getIntent().getStringExtra("ShopID");
        // With no ShopID extra no shop info is loaded, so the tabs and header stay empty.
        if (ShopID != null) {
            // The load starts before initVLayout creates shopTitleAdapter and fragmentAdapter. It
            // relies on the enqueued callback running after onCreate returns, when both adapters
            // exist.
            getDate(ShopID);
        }
        initView();
        initVLayout();
        // Fetches the share link separately from the shop info; neither request waits for the
        // other.
        getDate();
    }

    /**
     * Requests the share link with the stored access token and keeps it in url on success.
     */
    public void getDate() {
        //网络请求下载链接
        //1.初始化Retrofit并调用
        Retrofit retrofit = RetrofitHelper.getInstance(DeviceConfig.context).getRetrofit();
        //2.获取RetrofitService网络接口文件
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        //3.调用RetrofitService接口中你所要完成的接口的方法
        String token = ConstantValue.map.get("access_token");
        // The token comes from the shared ConstantValue.map and may be null if no login stored it;
        // it is passed as is.
        Call<DwnlodURLBean> call = retrofitService.getDwnlodURL(token);
        //4.执行retrofit并实现回调
        call.enqueue(new Callback<DwnlodURLBean>() {
            @Override
            public void onResponse(Call<DwnlodURLBean> call, Response<DwnlodURLBean> response) {
                DwnlodURLBean bean = response.body();
                // The link is only taken when status is exactly SUCCESS and a result exists. A
                // SUCCESS status with no result changes nothing and shows no toast.
                if (bean != null && "SUCCESS".equals(bean.getStatus()) && bean.getResult() != null) {
                    url = response.body().getResult().getUrl();
                } else if (bean != null) {
                    CustomToast.showToast(MyApp.getContext(), bean.getStatus());
                }
            }

            @Override
            public void onFailure(Call<DwnlodURLBean> call, Throwable t) {
                CustomToast.showToast(MyApp.getContext(), "网络请求失败");
            }
        });
    }

    /**
     * 初始化沉浸式
     */

    private void initSystemBar() {
        // FLAG_TRANSLUCENT_STATUS exists from KitKat on, so older devices skip it and only get the
        // tint call below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // Color.parseColor throws IllegalArgumentException if StatusColorHot is not a colour
        // string it accepts.
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));// 通知栏所需颜色
    }

    //初始化
    private void initView() {
        // Every bar button routes to onClick through this activity, which switches on the view id.
        ivBack.setOnClickListener(this);
        tvTitileName.setText("店铺");
        tvTitileName.setVisibility(View.VISIBLE);
        mShopXiangQingRelativeLayout.setOnClickListener(this);
        mShopShouYeRelativeLayout.setOnClickListener(this);
        mShopKeFuRelativeLayout.setOnClickListener(this);
    }

    /**
     * 初始化 VLayout 布局 里面使用的是adapter 来装配 显示布局
     */
    private void initVLayout() {
        // VirtualLayoutManager lays out the DelegateAdapter's sub-adapters, each placed by its own
        // layout helper.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mShopRecylerView.setLayoutManager(layoutManager);
        //视图复用池
        RecyclerView.RecycledViewPool recyledViewPool = new RecyclerView.RecycledViewPool();
        // The pool is set to keep up to 10 recycled views of view type 0.
        mShopRecylerView.setRecycledViewPool(recyledViewPool);
        //设置视图缓存数量
        recyledViewPool.setMaxRecycledViews(0, 10);

        //组装
        DelegateAdapter adapters = new DelegateAdapter(layoutManager);
        // The list holds only shopTitleAdapter, so the RecyclerView shows just the shop header.
        adapters.setAdapters(getListAdapter());//把所有adapter 都添加到DelegateAdapter
        mShopRecylerView.setAdapter(adapters);

        //滑动标题fragment滑动 ViewPager
        fragmentAdapter = new ShopNavigationTopPagerAdapter(getSupportFragmentManager());
        // The pager adapter starts with no fragments; getDate(String) hands it the four pages once
        // shop info arrives.
        mShopViewPager.setAdapter(fragmentAdapter);
    }

    /**
     * Builds the sub-adapters for the DelegateAdapter and keeps shopTitleAdapter in a field, so
     * the shop-info callback can push data into it later.
     */
    public List<DelegateAdapter.Adapter> getListAdapter() {

        //adapter1 线性
        //不同的 helper 对应不同的 布局
        LinearLayoutHelper shopTitleHelper =new LinearLayoutHelper();
         shopTitleAdapter = new ShopTitleAdapter(this,shopTitleHelper,1);

        List<DelegateAdapter.Adapter> mAdapterList = new ArrayList<>();
        //需要几组就添加几个 在 delegateAdapter 中添加 adapter
        mAdapterList.add(shopTitleAdapter);
        return mAdapterList;
    }

    /**
     * Set once in onCreate from the intent extra; it is null when the caller did not supply one.
     */
    String ShopID = null;

    @Override
    public void onClick(View view) {
        // Handles both the bar buttons and the share popup buttons. The popup ids only arrive
        // while showSharePopup's window is shown, which is when mPopupWindow is set.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mShop_xiangQing_relativeLayout:
                Intent intentDetails = new Intent(this, ShopXiangQingActivity.class);
                // mlit is passed even when still null, so the details screen can open before the
                // shop info has loaded.
                intentDetails.putExtra("shopSerializable", mlit);

                startActivity(intentDetails);
                break;
            case R.id.mShop_shouYe_relativeLayout:

                showSharePopup();
                break;
            case R.id.mShop_keFu_relativeLayout:
                //联系人电话
                if (mlit != null) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call. A null phone becomes the text "tel:null".
                    String Telphone = mlit.getShop_tel();
                    Uri uri = Uri.parse("tel:" + Telphone);
                    Intent intentTelphone = new Intent();
                    intentTelphone.setAction(Intent.ACTION_DIAL);
                    intentTelphone.setData(uri);
                    startActivity(intentTelphone);
                }
                break;
            // Each share case passes a label that ShareWeb maps to a platform, then closes the
            // popup. Closing also restores the window alpha through the dismiss listener.
            case R.id.tv_share_qq:
                ShareWeb("QQ");
                mPopupWindow.dismiss();
                break;
            case R.id.tv_share_weixin:
                ShareWeb("微信");
                mPopupWindow.dismiss();
                break;
            case R.id.tv_share_friend:
                ShareWeb("微信朋友圈");
                mPopupWindow.dismiss();
                break;
            case R.id.tv_share_weibo:
                ShareWeb("新浪微博");
                mPopupWindow.dismiss();
                break;
            case R.id.tv_cancel:
                mPopupWindow.dismiss();
                break;
        }
    }


    //获取网络数据
    public void getDate(String ShopID) {
        // The list is cleared before each load so a repeat call does not add a second set of four
        // fragments.
        if (mFragmentList.size() != 0) {
            mFragmentList.clear();
        }
        //1.初始化并调用Retrofit
        Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        //2.获取Retrofit网络接口文件
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        String token = ConstantValue.map.get("access_token");
        //3.调用RetrofitService中对应接口的方法
        Call<ShopHomeInfoBean> homeShopCall = retrofitService.getHomeShopInfo(token, ShopID);
        //4.执行Retrofit并实现回调
        homeShopCall.enqueue(new Callback<ShopHomeInfoBean>() {
            @Override
            public void onResponse(Call<ShopHomeInfoBean> call, Response<ShopHomeInfoBean> response) {
                // Everything below depends on a non-null body with status SUCCESS. On any other
                // response the tabs stay as they were.
                if (response.body() != null && "SUCCESS".equals(response.body().getStatus())) {
                    //成功的数据
                    mlit = response.body().getResult();
                    //设置给 shopTitleAdapter
                    shopTitleAdapter.getDates(response.body().getResult());
                    //刷新
                    shopTitleAdapter.notifyDataSetChanged();
                    // Counts fill slots 1 to 3. Slot 0 keeps its blank, because the shop home tab
                    // shows no count.
                    navigationNumber[1] = response.body().getResult().getAll_goods_number();
                    navigationNumber[2] = response.body().getResult().getNew_goods_number();
                    navigationNumber[3] = response.body().getResult().getHot_goods_number();
                    //fragment 展示
                    ShopShouYeCommodityFragment shopShouYeCommodityFragment = new ShopShouYeCommodityFragment();
                    shopShouYeCommodityFragment.getShopID(ShopID);
                    shopShouYeCommodityFragment.getDates(mlit);
                    AllCommodityFragment allCommodityFragment = new AllCommodityFragment();
                    allCommodityFragment.getShopID(ShopID);
                    NewCommodityFragment newCommodityFragment = new NewCommodityFragment();
                    newCommodityFragment.getShopID(ShopID);
                    ReXiaoCommodityFragment reXiaoCommodityFragment = new ReXiaoCommodityFragment();
                    reXiaoCommodityFragment.getReXiaoDates(ShopID);
                    // Added in the same order as navigationName, so tab i labels page i.
                    mFragmentList.add(shopShouYeCommodityFragment);
                    mFragmentList.add(allCommodityFragment);
                    mFragmentList.add(newCommodityFragment);
                    mFragmentList.add(reXiaoCommodityFragment);
                    fragmentAdapter.getFragmentDates(mFragmentList);
                    fragmentAdapter.notifyDataSetChanged();
                    // setupWithViewPager rebuilds the tabs from the pager adapter, so it must come
                    // after the fragments are handed over and the adapter is notified.
                    mShopNavigationTopTabLayout.setupWithViewPager(mShopViewPager);
                    // With the four fixed names, 4 < 5 picks MODE_FIXED, so the tabs share the
                    // width. Five or more names would make the strip scroll instead.
                    if (5 > navigationName.length) {
                        mShopNavigationTopTabLayout.setTabMode(TabLayout.MODE_FIXED);//展示模式
                    } else {
                        mShopNavigationTopTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//滑动展示
                    }
                    // Gives each tab the custom layout and writes its name and count from the
                    // arrays at the same index.
                    for (int i = 0; i < navigationName.length; i++) {
                        TabLayout.Tab tab = mShopNavigationTopTabLayout.getTabAt(i);
                        tab.setCustomView(R.layout.shop_navigation_top_layout);
                        // The first tab starts out red with its count hidden, to match the page
                        // the pager shows first. The general steps after this block then write the
                        // same name and a blank count into it.
                        if (i == 0) {
                            name = (TextView) tab.getCustomView().findViewById(R.id.mShopNavigationTop_name_tv);
                            number = (TextView) tab.getCustomView().findViewById(R.id.mShopNavigationTop_number_tv);
                            name.setText(navigationName[i]);
                            name.setTextColor(0xFFFF0000);
                            number.setVisibility(View.GONE);
                        }
                        name = (TextView) tab.getCustomView().findViewById(R.id.mShopNavigationTop_name_tv);
                        number = (TextView) tab.getCustomView().findViewById(R.id.mShopNavigationTop_number_tv);
                        name.setText(navigationName[i]);
                        number.setText(navigationNumber[i]);
                    }
                }
                // The listener is set on every response, even a failed one, since it sits outside
                // the success branch. Each call replaces the previous listener.
                mShopNavigationTopTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        tab.getCustomView().findViewById(R.id.mShopNavigationTop_number_tv).setSelected(true);
                        name = (TextView) tab.getCustomView().findViewById(R.id.mShopNavigationTop_name_tv);
                        number = (TextView) tab.getCustomView().findViewById(R.id.mShopNavigationTop_number_tv);
                        name.setTextColor(0xFFFF0000);
                        number.setTextColor(0xFFFF0000);
                        // Keeps the pager on the tapped tab; the colours above mark it red.
                        mShopViewPager.setCurrentItem(tab.getPosition());

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        tab.getCustomView().findViewById(R.id.mShopNavigationTop_number_tv).setSelected(true);
                        name = (TextView) tab.getCustomView().findViewById(R.id.mShopNavigationTop_name_tv);
                        number = (TextView) tab.getCustomView().findViewById(R.id.mShopNavigationTop_number_tv);
                        name.setTextColor(0xFF000000);
                        number.setTextColor(0xFF000000);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            }

            @Override
            public void onFailure(Call<ShopHomeInfoBean> call, Throwable t) {
                // Transport failures show a toast and leave the tabs and mlit unchanged.
                CustomToast.showToast(MyApp.getContext(), "网络请求失败", 1000);
            }
        });
    }

    /**
     * Tab labels; their length decides the tab count and the fixed or scrollable mode.
     */
    private String[] navigationName = {"店铺首页", "全部商品", "新品", "热销"};
    /**
     * Default counts, shown until a SUCCESS response overwrites slots 1 to 3.
     */
    private String[] navigationNumber = {" ", "12", "55", "33"};

    /**
     * Shares the shop as a web link: url as the target, the shop cover as the thumbnail, the shop
     * name as the title. Any missing or empty input shows the same toast and stops before anything
     * is sent.
     */
    private void ShareWeb(String thumbImg) {
        if (mlit == null) {
            CustomToast.showToast(MyApp.getContext(), "分享失败,缺少分享信息", 2000);
            return;
        }
        String shop_cover = mlit.getShop_cover();
        String shop_name = mlit.getShop_name();
        if (shop_cover == null ||  shop_cover.isEmpty()){
            CustomToast.showToast(MyApp.getContext(), "分享失败,缺少分享信息", 2000);
            return;
        }
        if (shop_name == null ||  shop_name.isEmpty()){
            CustomToast.showToast(MyApp.getContext(), "分享失败,缺少分享信息", 2000);
            return;
        }
        if (url == null||  url.isEmpty()){
            CustomToast.showToast(MyApp.getContext(), "分享失败,缺少分享信息", 2000);
            return;
        }
        // UMImage gets the cover as a string, so the library loads it from that location.
        UMImage thumb = new UMImage(this, shop_cover);
        UMWeb web = new UMWeb(url);
        web.setThumb(thumb);  //缩略图
        web.setTitle(shop_name);//标题
        // The label from onClick picks the platform: "QQ", "微信", "微信朋友圈" and "新浪微博" map to
        // SHARE_MEDIA.QQ, WEIXIN, WEIXIN_CIRCLE and SINA. Any other label shares nothing.
        if (thumbImg.equals("QQ")) {
            //分享QQ
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else if (thumbImg.equals("微信")) {
            //分享到微信
            new ShareAction(this)
                    .withMedia(web)//分享内容
                    .setPlatform(SHARE_MEDIA.WEIXIN)//设置分享到微信
                    .setCallback(shareListener)//回调监听器
                    .share();//执行分享
        } else if (thumbImg.equals("微信朋友圈")) {
            //分享到微信朋友圈
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .share();
        } else if (thumbImg.equals("新浪微博")) {
            //分享新浪微博
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.SINA)//设置分享到新浪微博
                    .setCallback(shareListener)//回调监听器
                    .share();//执行分享
        }
    }

    /**
     * One listener is shared by every share and reports the final result as a long toast; onStart
     * does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MyApp.getContext(), "成功了", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MyApp.getContext(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MyApp.getContext(), "取消了", Toast.LENGTH_LONG).show();

        }
    };

    /**
     * 显示分享PopupWindow
     */
    private void showSharePopup() {
        // Builds a new popup each time it is called, wires its five buttons to onClick, dims the
        // window, and shows the popup at the bottom.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_goods_share, null);
        mPopupWindow = new PopupWindow(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);

        tvShareQQ = (TextView) contentView.findViewById(R.id.tv_share_qq);
        tvShareWeiXin = (TextView) contentView.findViewById(R.id.tv_share_weixin);
        tvShareFriend = (TextView) contentView.findViewById(R.id.tv_share_friend);
        tvShareWeibo = (TextView) contentView.findViewById(R.id.tv_share_weibo);
        tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        // Routing the popup buttons to this activity is why onClick also handles the share and
        // cancel ids.
        tvShareQQ.setOnClickListener(this);
        tvShareWeiXin.setOnClickListener(this);
        tvShareFriend.setOnClickListener(this);
        tvShareWeibo.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        //弹窗背景变暗
        setBackgroundAlpha(0.5f);
        // Every way of closing the popup, whether a button or an outside tap, resets the window
        // alpha to 1 here.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                mPopupWindow.dismiss();
            }
        });

        View viewBg = LayoutInflater.from(this).inflate(R.layout.activity_shop, null);

        // A background drawable together with outside touch lets a tap outside the popup close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(viewBg, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置窗口背景不透明度
     *
     * @param bgAlpha 取值0--1
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the whole activity window's alpha, from 0 (fully clear) to 1 (opaque). The popup
        // sets 0.5 to dim and 1 to restore.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
