/*
 * Shows keyword search results in a grid, with pull-to-refresh, load-more and three sort orders.
 * State is shared across calls: content holds the keyword, orderType the sort, and listData every
 * item loaded so far. Each fetch sends listData.size() as its position, so clearing listData first
 * restarts from the start, and keeping it appends the next batch. onCreate reads the keyword from
 * the Intent before the first fetch. The sort tabs call hideEdable and then enable a single label,
 * so the enabled label marks the active sort.
 */
package com.misanix.shilian.activity.shouye;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.SearchResultsAdapter;
import com.misanix.shilian.bean.sort.SearchGoodsByKeyBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

//搜索结果页面
public class SearchResultsActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.ll_complex)
    LinearLayout llComplex;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.ll_sales)
    LinearLayout llSales;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    @BindView(R.id.ll_credit)
    LinearLayout llCredit;
    @BindView(R.id.gv_search_result)
    GridView gvSearchResult;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * Holds this activity for the anonymous callbacks, where this would mean the callback object.
     */
    private SearchResultsActivity context;
    private SearchResultsAdapter adapter;
    /**
     * Each initData call replaces this with a new loading dialog, and the callbacks dismiss
     * whichever dialog the field holds when they run.
     */
    private Dialog dialog;
    private String content;//关键字
    private String orderType;//排序方式
    /**
     * Lets only the first initData call set the default sort; later calls keep whatever a tab
     * chose.
     */
    private boolean isFrist=true;//是否是第一次

    /**
     * Its size is sent as the start position, so after 20 loaded items the next request sends
     * "20".
     */
    private List<SearchGoodsByKeyBean.ResultBean.GoodsListBean> listData= new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_results);
        this.context=this;
        ButterKnife.bind(this);
        initSystemBar();
        getInfo();
        initView();
        initRefresh();
        initData();
    }

    // 将状态栏颜色改为指定颜色
    private void initSystemBar() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void getInfo(){
        // This is null when the extra is missing, and initData then shows a prompt instead of
        // making a request.
        content = getIntent().getStringExtra("content");
        etSearch.setText(content);
    }

    private void initView(){
        etSearch.setText(content);
        tvSearch.setOnClickListener(this);
        llComplex.setOnClickListener(this);
        llSales.setOnClickListener(this);
        llCredit.setOnClickListener(this);

        adapter = new SearchResultsAdapter(context);
        gvSearchResult.setAdapter(adapter);
    }

    private void initRefresh(){
        //刷新
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // listData is kept here, so the fetch continues after the items already
                        // loaded.
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1500L);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first makes the position zero, so the list is rebuilt from the
                        // first result.
                        listData.clear();
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1500L);
            }
        });

    }

    private void initData(){
        dialog = DialogUIUtils.showLoading(this,"加载中...",false,true,true,false).show();
        // The first call marks the complex tab active and picks the "init" order. The flag stops
        // later calls from overriding a sort the user chose.
        if (isFrist){
            isFrist=false;
            hideEdable();
            tvComplex.setEnabled(true);
            orderType="init";
        }
        // With no keyword the dialog closes at once and a toast asks for input.
        if (content==null||content.isEmpty()){
            dialog.dismiss();
            CustomToast.showToast(context,"请输入搜索内容",2000);
        }else {
            Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
            RetrofitService retrofitService=retrofit.create(RetrofitService.class);
            // Sends the token, the keyword, the loaded count as a string, the fixed "10" and the
            // sort. The first volume sort sends "0", "10" and "volume".
            Call<SearchGoodsByKeyBean> call=retrofitService.searchGoodsBykey(ConstantValue.map.get("access_token"),
                    content,String.valueOf(listData.size()),"10",orderType);
            call.enqueue(new Callback<SearchGoodsByKeyBean>() {
                @Override
                public void onResponse(Call<SearchGoodsByKeyBean> call, Response<SearchGoodsByKeyBean> response) {
                    if (response.body() != null && response.body().getStatus().equals("SUCCESS")){
                        dialog.dismiss();
                        List<SearchGoodsByKeyBean.ResultBean.GoodsListBean> result = response.body().getResult().getGoods_list();
                        // New items are appended to listData, and the whole accumulated list goes
                        // to the adapter.
                        for (SearchGoodsByKeyBean.ResultBean.GoodsListBean list:result){
                            listData.add(list);
                        }
                        adapter.getData(listData);
                    }else {
                        // A non-"SUCCESS" status closes the dialog and leaves the grid unchanged,
                        // with no message.
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<SearchGoodsByKeyBean> call, Throwable t) {
                    t.printStackTrace();
                    dialog.dismiss();
                    CustomToast.showToast(context,"服务器忙,请稍后再试......",2000);
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search://搜索
                // A new keyword restarts from position zero but keeps the current sort order.
                content = etSearch.getText().toString();
                listData.clear();
                initData();
                break;
            case R.id.ll_complex://综合排序
                // Each sort tab follows the same steps: disable every label, enable its own, clear
                // the loaded items, set the order value ("init", "volume" or "credit") and fetch
                // again.
                hideEdable();
                tvComplex.setEnabled(true);
                listData.clear();
                orderType="init";
                initData();
                break;
            case R.id.ll_sales://销量排序
                hideEdable();
                tvSales.setEnabled(true);
                listData.clear();
                orderType="volume";
                initData();
                break;
            case R.id.ll_credit://信用排序
                hideEdable();
                tvCredit.setEnabled(true);
                listData.clear();
                orderType="credit";
                initData();
                break;
            default:
                break;
        }
    }

    private void hideEdable() {
        // Callers enable exactly one label after this, so only the active sort's label ends up
        // enabled.
        tvComplex.setEnabled(false);
        tvCredit.setEnabled(false);
        tvSales.setEnabled(false);
    }
}
