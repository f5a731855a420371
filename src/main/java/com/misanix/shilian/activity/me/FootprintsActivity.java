/*
 * Shows the signed-in user's browsing footprints as a paged, pull-to-refresh list and lets them
 * tick and delete entries. initData requests a page using the current list size and appends the
 * results to listData, which the FootprintsAdapter renders. Pull-down clears listData before
 * loading, so the request starts again from zero, while pull-up keeps it and appends. In edit mode
 * the adapter reports each checkbox through getCheck, and the select-all box and delete button
 * work on the cheke flags stored in listData. A successful delete clears the list and reloads it
 * from the start.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.adapter.me.FootprintsAdapter;
import com.misanix.shilian.bean.me.DelFootprintsGoodsBean;
import com.misanix.shilian.bean.me.FootPrintsGoodsBean;
import com.misanix.shilian.inter.ShoppingCheckInterface;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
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

public class FootprintsActivity extends AppCompatActivity implements View.OnClickListener, ShoppingCheckInterface {

    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.lv_zuji_collect)
    MyListView lvZujiCollect;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_detele)
    TextView tvDetele;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * Edit mode flag toggled by the edit/done title button; it decides whether the bottom bar is
     * shown and is passed to the adapter through bian.
     */
    private boolean isShow;
    /**
     * Replaced on every initData call, so it only refers to the most recent loading dialog.
     */
    private Dialog dialog;
    /**
     * Single source of rows for both the adapter and this activity; its size is sent as a request
     * argument, so clearing it makes the next load start over.
     */
    private List<FootPrintsGoodsBean.ResultBean> listData = new ArrayList<>();
    private FootprintsAdapter adapter;
    private Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footprints);
        context = this;
        // Must run after setContentView so the @BindView fields can be looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initSystemBar();
        // initView must run before initData, because the load callback calls adapter.getData and
        // the adapter is only created here.
        initView();
        initRefresh();
        initData();
    }

    /**
     * 初始化手机的statusBar
     */
    private void initSystemBar() {
        // The translucent-status flag exists only from KitKat on; on older versions it is skipped,
        // but the tint manager below is still set up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        // 创建状态栏的管理实例
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // 设置一个颜色给系统栏
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        tvTitileName.setText("我的足迹");
        ivBack.setOnClickListener(this);
        tvBianji.setOnClickListener(this);
        cbAll.setOnClickListener(this);
        tvDetele.setOnClickListener(this);
        // The adapter gets this activity as its ShoppingCheckInterface, so per-row checkbox
        // changes come back through getCheck.
        adapter = new FootprintsAdapter(this);
        adapter.setCheckeinterface(this);
        lvZujiCollect.setAdapter(adapter);
        lvZujiCollect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position indexes listData directly, which works because the adapter is
                // fed that same list; a null or empty goods id opens nothing.
                String goods_id = listData.get(i).getGoods_id();
                if (goods_id != null && !goods_id.isEmpty()) {
                    Intent intent = new Intent(context, GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", goods_id);
                    startActivity(intent);
                }
            }
        });
    }

    private void initRefresh() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The 1.5 s delay runs before the request starts, and refreshComplete is called
                // right after initData queues the call, so the indicator closes without waiting
                // for the network.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first makes listData.size() zero, so initData fetches the first
                        // page again instead of appending.
                        listData.clear();
                        adapter.notifyDataSetChanged();
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    private void initData() {
        // The loading dialog is dismissed in every callback branch, on success, on a non-SUCCESS
        // status and on failure.
        dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The page-size argument is always "5" and the list size is the other value, so with 10
        // rows loaded the request sends "10" and "5".
        Call<FootPrintsGoodsBean> call = retrofitService.getFootprintGoods(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "5");
        call.enqueue(new Callback<FootPrintsGoodsBean>() {
            @Override
            public void onResponse(Call<FootPrintsGoodsBean> call, Response<FootPrintsGoodsBean> response) {
                // Only a "SUCCESS" status appends rows; any other status just closes the dialog
                // and leaves the list as it is.
                if (response.body() != null && response.body().getStatus().equals("SUCCESS")) {
                    dialog.dismiss();
                    List<FootPrintsGoodsBean.ResultBean> result = response.body().getResult();
                    if (result != null && !result.isEmpty()) {
                        for (FootPrintsGoodsBean.ResultBean list : result) {
                            listData.add(list);
                        }
                    }
                    // Called for every successful page, so a cleared list is also shown.
                    adapter.getData(listData);
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<FootPrintsGoodsBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(context, "服务器忙,请稍后再试......", 2000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // The CheckBox has already toggled itself before onClick runs, so isChecked() gives
            // the new state that is copied to every row.
            case R.id.cb_all:
                if (listData.size() != 0) {
                    if (cbAll.isChecked()) {
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setCheke(true);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setCheke(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_detele:
                // Builds a bracketed, comma-separated list of footprint ids, for example "[12,15,"
                // for two ticked rows; deleteFootprintsGoods turns the final comma into the
                // closing bracket.
                String goodsId = "[";
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isCheke()) {
                        goodsId += listData.get(i).getGoods_footprint_id() + ",";
                    }
                }
                deleteFootprintsGoods(goodsId);
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bianji:
                // Entering edit mode shows the bottom select-all and delete bar and tells the
                // adapter to change its row display; leaving it does the reverse.
                if (!isShow) {
                    tvBianji.setText("完成");
                    isShow = true;
                    rlBottom.setVisibility(View.VISIBLE);
                    adapter.bian(isShow);
                    adapter.notifyDataSetChanged();
                } else {
                    tvBianji.setText("编辑");
                    isShow = false;
                    rlBottom.setVisibility(View.GONE);
                    adapter.bian(isShow);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void deleteFootprintsGoods(String goodsId) {
        // Replaces the trailing comma with "]", so "[12,15," becomes "[12,15]" before it is sent;
        // with no comma it just appends "]".
        String id = goodsId.endsWith(",") ? goodsId.substring(0, goodsId.length() - 1) + "]" : goodsId + "]";
        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<DelFootprintsGoodsBean> call = retrofitService.delFootprintGoods(ConstantValue.map.get("access_token"), id);
        call.enqueue(new Callback<DelFootprintsGoodsBean>() {
            @Override
            public void onResponse(Call<DelFootprintsGoodsBean> call, Response<DelFootprintsGoodsBean> response) {
                if (response.body() == null) {
                    CustomToast.showToast(context, "服务器忙,请稍后再试......", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    CustomToast.showToast(context, response.body().getResult().getMsg(), 2000);
                    // After a successful delete the list is cleared and reloaded from the start,
                    // so positions and check states are rebuilt from the server data.
                    listData.clear();
                    adapter.notifyDataSetChanged();
                    initData();
                } else {
                    CustomToast.showToast(context, response.body().getResult().getMsg(), 2000);
                }
            }

            @Override
            public void onFailure(Call<DelFootprintsGoodsBean> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showToast(context, "服务器忙,请稍后再试......", 2000);
            }
        });
    }

    @Override
    public void getCheck(int persion, boolean isCheck) {
        listData.get(persion).setCheke(isCheck);
        if (getCehekAll()) {
            cbAll.setChecked(true);
        } else {
            cbAll.setChecked(false);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Returns true only when no row is unticked, which also means it returns true for an empty
     * list.
     */
    public boolean getCehekAll() {
        for (FootPrintsGoodsBean.ResultBean aa : listData) {
            if (!aa.isCheke()) {
                return false;
            }
        }
        return true;
    }
}
