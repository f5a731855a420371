/*
 * Shows a points mall screen with a list of coupons the user can claim, a paged grid of goods
 * bought with points, the user's point balance, and two drop-down filters for category and sort
 * order. onCreate fires five independent Retrofit requests, and their callbacks fill shared fields
 * and adapters on the main thread. The goods grid is paged by using the size of integralGoods as
 * the offset, and picking a filter clears that list and reloads from offset 0. A filter bar is
 * moved between two containers once the scroll view passes a threshold measured when the window
 * gains focus, so the bar sticks at the top.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.GvIntegralAdapter;
import com.misanix.shilian.adapter.me.LvComplexSortAdapter;
import com.misanix.shilian.adapter.me.LvIntegralAdapter;
import com.misanix.shilian.adapter.me.LvSortAdapter;
import com.misanix.shilian.bean.me.GetCouponBean;
import com.misanix.shilian.bean.me.IntegralClassBean;
import com.misanix.shilian.bean.me.IntegralGoodsBean;
import com.misanix.shilian.bean.me.SortTypeBean;
import com.misanix.shilian.bean.me.UserMsgBean;
import com.misanix.shilian.bean.shouye.me.GainCouponBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.MyScrollView;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.MyGridView;
import com.misanix.shilian.view.MyListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class IntegralActivity extends AppCompatActivity implements MyScrollView.OnScrollListener,View.OnClickListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_title01)
    LinearLayout llTitle01;
    @BindView(R.id.ll_title02)
    LinearLayout llTitle02;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_complex_sort)
    TextView tvComplexSort;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_Integral_details)
    TextView tvIntegralDetails;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.lv_integral)
    MyListView lvIntegral;
    @BindView(R.id.gv_integral)
    MyGridView gvIntegral;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_integral_jiedu)
    TextView tvIntegralJiedu;

    /**
     * Set to this activity in onCreate and used as the context for every request, toast, dialog
     * and inflater.
     */
    private Context mContext;
    /**
     * Scroll offset at which the filter bar switches containers; it is zero until
     * onWindowFocusChanged first reports focus, so before then any scroll of 0 or more counts as
     * past it.
     */
    private int searchLayoutTop;
    private LvIntegralAdapter lvAdapter;
    private GvIntegralAdapter gvAdapter;
    /**
     * Loading dialog; it is reassigned on every filter pick and dismissed only from
     * getIntegralGoods' callbacks.
     */
    private Dialog dialog1;
    private ListView  lvComplexSort;
    private LvComplexSortAdapter sortAdapter;
    private LvSortAdapter sortAdapter1;
    private PopupWindow popupWindow01;
    private PopupWindow popupWindow02;
    private ListView lvSort;
    /**
     * The category and sort lists stay null until their requests return SUCCESS; the popups pass
     * on whatever is held at the moment they open.
     */
    private List<IntegralClassBean.ResultBean> integralClass;
    /**
     * Coupon list whose positions match the coupon ListView rows, so gainCoupon indexes it with
     * the clicked row.
     */
    private List<GetCouponBean.ResultBean> getCouponResult;
    private List<SortTypeBean.ResultBean> sortTypeData;
    /**
     * Every goods page loaded so far under the current filters; its size is the offset of the next
     * page request, and the grid click handler indexes it by position.
     */
    List<IntegralGoodsBean.ResultBean>integralGoods = new ArrayList<>();
    // Bumped whenever integralGoods is cleared for a new filter.
    private int goodsGeneration;
   //传入的参数
    String classId = "0";
    /**
     * Sort key sent with each goods request; it is empty until a sort order is picked and is kept
     * when the category changes.
     */
    String sortType = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        mContext = this;
        ButterKnife.bind(this);
        initSystemBar();
        scrollView.smoothScrollBy(0,0);
        //加载效果
        dialog1 = DialogUIUtils.showLoading(this,"加载中...", false, true, true, false).show();
        initView();
        initRefresh();
        //获取用户信息，主要是得到积分信息
        getUserMsg();
       //初始化优惠券数据
        initData();
        //初始化类别信息
        getIntegralClass();
        //获取排序方式
        getSortType();
        // First goods page: integralGoods is still empty, so the offset sent is "0".
        getIntegralGoods();
    }
    //获取用户信息，主要是得到积分信息
    private void getUserMsg() {
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The access token is read from the shared ConstantValue.map at call time; only the
        // balance is used from the reply.
        Call<UserMsgBean> call = retrofitService.getUserMsg(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<UserMsgBean>() {
            @Override
            public void onResponse(Call<UserMsgBean> call, Response<UserMsgBean> response) {
                if (response.body() == null) return;
                if (response.body().getStatus().equals("SUCCESS")){
                    String us_integral = response.body().getResult().getUs_integral();
                    // A null or empty balance leaves tvJifen with whatever text the layout gave
                    // it.
                    if (us_integral!=null && !us_integral.isEmpty()){
                        //用户的积分
                        tvJifen.setText(us_integral);
                    }
                }
            }
            @Override
            public void onFailure(Call<UserMsgBean> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    //实现透明状态栏
    private void initSystemBar() {
        //实现Android 4.4版本透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            // Only the translucent-status bit is ORed in, so other window flags are left as they
            // are.
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        //设置状态栏颜色
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        tvTitileName.setText("积分商城");
        ivBack.setOnClickListener(this);
        // scrollView has no case in onClick, so its clicks do nothing.
        scrollView.setOnClickListener(this);
        tvIntegralDetails.setOnClickListener(this);
        tvIntegralJiedu.setOnClickListener(this);
        tvComplexSort.setOnClickListener(this);
        tvSort.setOnClickListener(this);
        //设置滚动监听
        scrollView.setOnScrollListener(this);

        lvAdapter = new LvIntegralAdapter(mContext);
        lvIntegral.setAdapter(lvAdapter);
        // The row position i is passed straight to gainCoupon, which reads getCouponResult at that
        // index.
        lvIntegral.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //点击领取优惠券
                gainCoupon(i);
            }
        });

        gvAdapter = new GvIntegralAdapter(mContext);
        gvIntegral.setAdapter(gvAdapter);
        //点击进入积分商品详细信息页面
        gvIntegral.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes integralGoods, the same list handed to gvAdapter, so grid
                // cells and list entries line up.
                String go_id = integralGoods.get(i).getGo_id();
                // Items without a goods id are not opened.
                if (go_id!=null && !go_id.isEmpty()){
                    Intent intent = new Intent(mContext,IntegralGoodsActivity.class);
                    intent.putExtra("goods_id",go_id);
                    startActivity(intent);
                }
            }
        });


    }

    //初始化触摸刷新
    private void initRefresh() {
        // PtrDefaultHandler2 handles both pulling down (refresh) and pulling up (load more).
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // After 1500 ms the next page is requested and the indicator stops at once, before
                // the asynchronous response arrives; the new items appear later, when the callback
                // appends them.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getIntegralGoods();
                        ptrLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Pull-to-refresh only waits 1500 ms and stops the indicator; it neither clears
                // integralGoods nor reloads anything.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    //积分优惠券Listview
    private void initData() {
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<GetCouponBean> call = retrofitService.getCoupon();
        call.enqueue(new Callback<GetCouponBean>() {
            @Override
            public void onResponse(Call<GetCouponBean> call, Response<GetCouponBean> response) {
                if (response.body() == null) return;
                if(response.body().getStatus().equals("SUCCESS")) {
                    getCouponResult = response.body().getResult();
                    // Hands the whole list to the adapter; a non-SUCCESS status leaves
                    // getCouponResult as it was.
                    lvAdapter.getData(getCouponResult);
                }
            }

            @Override
            public void onFailure(Call<GetCouponBean> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showToast(mContext,"服务器忙,请稍后再试...",1000);
            }
        });
    }

    private void gainCoupon(int i) {
      //领取优惠券
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // getCouponResult must already hold the clicked row, and the list only shows rows after
        // initData has succeeded.
        Call<GainCouponBean> call = retrofitService.gainCoupon(ConstantValue.map.get("access_token"),getCouponResult.get(i).getCr_id());
        call.enqueue(new Callback<GainCouponBean>() {
            @Override
            public void onResponse(Call<GainCouponBean> call, Response<GainCouponBean> response) {
                if (response.body() == null) return;
                // Both branches show the server's own message for two seconds, so success and
                // refusal differ only in the text.
                if(response.body().getStatus().equals("SUCCESS")) {
                  CustomToast.showToast(mContext,response.body().getResult().getMsg(),2000);


                }else {
                    CustomToast.showToast(mContext,response.body().getResult().getMsg(),2000);
                }
            }

            @Override
            public void onFailure(Call<GainCouponBean> call, Throwable t) {
                t.printStackTrace();
               CustomToast.showToast(mContext,"服务器忙,请稍后再试...",1000);
            }
        });

    }

    //初始化类别信息
    private void getIntegralClass() {
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<IntegralClassBean> call = retrofitService.getIntegralClass();
        call.enqueue(new Callback<IntegralClassBean>() {
            @Override
            public void onResponse(Call<IntegralClassBean> call, Response<IntegralClassBean> response) {
                if (response.body() == null) return;
                if (response.body().getStatus().equals("SUCCESS")){
                    // Only stored here; the category popup reads it when it is opened.
                    integralClass = response.body().getResult();

                }
            }
            @Override
            public void onFailure(Call<IntegralClassBean> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showToast(mContext,"服务器忙,请稍后再试......",1000);
            }
        });
    }

    //获取排序方式的
    private void getSortType() {
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<SortTypeBean> call = retrofitService.getSortType();
        call.enqueue(new Callback<SortTypeBean>() {
            @Override
            public void onResponse(Call<SortTypeBean> call, Response<SortTypeBean> response) {
                if (response.body() == null) return;
                if (response.body().getStatus().equals("SUCCESS")){
                   // Only stored here; the sort popup reads it when it is opened.
                   sortTypeData = response.body().getResult();
                }

            }

            @Override
            public void onFailure(Call<SortTypeBean> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showToast(mContext,"服务器忙,请稍后再试......",1000);
            }
        });
    }

    //依据类别和排序方式来获取积分商品
    private void getIntegralGoods() {
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The offset is the count already held and the page size is fixed at "10". For example,
        // with 20 items loaded the request asks for offset "20" and 10 more.
        Call<IntegralGoodsBean> call = retrofitService.getIntegralGoods(classId,sortType,String.valueOf(integralGoods.size()),"10");
        final int generation = goodsGeneration;
        call.enqueue(new Callback<IntegralGoodsBean>() {
            @Override
            public void onResponse(Call<IntegralGoodsBean> call, Response<IntegralGoodsBean> response) {
                if (generation != goodsGeneration) return;
                if (response.body() == null) {
                    dialog1.dismiss();
                    CustomToast.showToast(mContext,"服务器忙,请稍后再试......",1000);
                    return;
                }
                // Closes whichever loading dialog dialog1 currently refers to, whatever the status.
                dialog1.dismiss();
                if (response.body().getStatus().equals("SUCCESS")){
                    List<IntegralGoodsBean.ResultBean> result = response.body().getResult();
                    // Results are appended, never replaced, so load more grows the list; a filter
                    // change relies on the caller clearing it first.
                    for (IntegralGoodsBean.ResultBean list:result){
                        integralGoods.add(list);
                    }
                   // The same list object is passed each time, so gvAdapter sees every page loaded
                   // so far.
                   gvAdapter.getData(integralGoods);
                }
            }

            @Override
            public void onFailure(Call<IntegralGoodsBean> call, Throwable t) {
                t.printStackTrace();
                dialog1.dismiss();
                // Failure also dismisses the dialog, so the screen is not left blocked.
                CustomToast.showToast(mContext,"服务器忙,请稍后再试......",1000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_Integral_details://查看积分明细
                startActivity(new Intent(mContext,IntegralDetailsActivity.class));
                break;
            case R.id.tv_complex_sort://积分商品的类别
                // The button stays disabled while its popup is open and is re-enabled in the
                // popup's dismiss listener, so a second tap cannot stack another popup.
                tvComplexSort.setEnabled(false);
                showComplexSort();
                break;
            case R.id.tv_sort://积分商品的排序方式
                tvSort.setEnabled(false);
                showSort();
                break;
            case R.id.tv_integral_jiedu://积分解读
                startActivity(new Intent(mContext,IntegralJieduActivity.class));
                break;

        }
    }

    //显示类别信息
    private void showComplexSort() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.complex_sort_popup, null);
        // A new popup, content view and adapter are built on every opening; nothing is reused from
        // the previous one.
        popupWindow01 = new PopupWindow(contentView);
        popupWindow01.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow01.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置焦点
        popupWindow01.setFocusable(true);
        lvComplexSort = (ListView) contentView.findViewById(R.id.lv_complex_sort);
        sortAdapter = new LvComplexSortAdapter(mContext);
        lvComplexSort.setAdapter(sortAdapter);
        // Receives integralClass as it is held now, which is null if getIntegralClass has not yet
        // succeeded.
        sortAdapter.getData(integralClass);
        lvComplexSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // currentPosition is static, so the selected row carries over to the adapter built
                // on the next opening.
                LvComplexSortAdapter.currentPosition = i;
                sortAdapter.notifyDataSetChanged();

                // Clearing first makes integralGoods.size() zero, so the reload starts at offset
                // "0" with the new classId while sortType is kept.
                integralGoods.clear();//清空数据
                goodsGeneration++;
                gvAdapter.getData(integralGoods);
                classId = integralClass.get(i).getClassId();
                getIntegralGoods();

                // A fresh loading dialog is assigned to dialog1, so the goods callback dismisses
                // this one.
                dialog1 = DialogUIUtils.showLoading(mContext,"加载中...", false, true, true, false).show();
                popupWindow01.dismiss();

            }
        });
        // An alpha of 1 keeps the window fully opaque, both on opening and on dismiss, so no
        // dimming is applied.
        setBackgroundAlpha( 1f);
        popupWindow01.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                popupWindow01.dismiss();
                // Re-enables the category button whether the popup closed through a pick, a back
                // press or an outside touch.
                tvComplexSort.setEnabled(true);
            }
        });
        //设置背景图
        popupWindow01.setBackgroundDrawable(new BitmapDrawable());
        //设置点击外部区域触摸的时候，menu退出
        popupWindow01.setOutsideTouchable(true);
        // Anchored below llContent, which may sit in either container depending on the scroll, so
        // the popup follows the filter bar.
        popupWindow01.showAsDropDown(llContent);

    }
    //显示排序方式
    private void showSort() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.ort_popup, null);
        popupWindow02 = new PopupWindow(contentView);
        popupWindow02.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow02.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置焦点
        popupWindow02.setFocusable(true);
        lvSort = (ListView) contentView.findViewById(R.id.lv_sort);
        sortAdapter1 = new LvSortAdapter(mContext);
        lvSort.setAdapter(sortAdapter1);
        // Receives sortTypeData as it is held now, which is null until getSortType succeeds.
        sortAdapter1.getData(sortTypeData);
        lvSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Static like the category adapter's field, so the highlighted sort row persists
                // across openings.
                LvSortAdapter.currentPosition = i;
                sortAdapter1.notifyDataSetChanged();

                integralGoods.clear();//清空数据
                goodsGeneration++;
                gvAdapter.getData(integralGoods);
                // Picking a sort order resets the category to "0" and clears the list, so the
                // reload starts at offset "0" with only the new sortType applied.
                classId = "0";//清空类别
                sortType = sortTypeData.get(i).getSortType();
                getIntegralGoods();

                dialog1 = DialogUIUtils.showLoading(mContext,"加载中...", false, true, true, false).show();


                popupWindow02.dismiss();
            }
        });
        setBackgroundAlpha( 1f);
        popupWindow02.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                popupWindow02.dismiss();
                // Re-enables the sort button after any kind of dismissal.
                tvSort.setEnabled(true);
            }
        });
        //设置背景图
        popupWindow02.setBackgroundDrawable(new BitmapDrawable());
        //设置点击外部区域触摸的时候，menu退出
        popupWindow02.setOutsideTouchable(true);
        popupWindow02.showAsDropDown(llContent);

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //当布局已经初始化完毕时，获得llTop的底部据顶部的距离
        if (hasFocus) {
            //获得llTop底部据顶部的距离，即上面ll_top的高度
            searchLayoutTop = llTop.getBottom();
        }
    }

    @Override
    public void onScroll(int scrollY) {
        // For example, with searchLayoutTop at 300, a scrollY of 300 or more moves llContent into
        // llTitle01, and anything less puts it back in llTitle02.
        if (scrollY >= searchLayoutTop) {
            //如果子布局顶级父布局不是llTitle01，则重新给子布局设置父布局
            if (llContent.getParent() != llTitle01) {
                // A view must be removed from its parent before addView, or addView throws because
                // the view already has a parent.
                llTitle02.removeView(llContent);
                llTitle01.addView(llContent);
            }
        } else {
            //如果子布局顶级父布局不是llTitle02，则重新给子布局设置父布局
            if (llContent.getParent() != llTitle02) {
                llTitle01.removeView(llContent);
                llTitle02.addView(llContent);
            }
        }
    }
}
