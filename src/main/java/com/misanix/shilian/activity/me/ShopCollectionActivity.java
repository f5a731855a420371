/*
 * Shows the user's collected shops as a list that is fetched from the server five at a time, with
 * pull-to-refresh, load-more, and an edit mode whose bottom bar offers select-all and delete.
 * listData is the one list that loading, selection and deletion all share. initData appends each
 * page to it and uses its current size as the offset. Refresh and a successful delete clear it
 * first, so paging restarts from zero. The adapter gets this same list and reports row checkbox
 * changes back through getCheck. Leaving by the back arrow or the system back key also calls
 * MeFragment.instance.getUserMsg.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.socialize.utils.DeviceConfig;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.ShopCollectionAdapter;
import com.misanix.shilian.bean.me.DelCollectionBean;
import com.misanix.shilian.bean.shouye.me.ShopCollectionBean;
import com.misanix.shilian.fragment.MeFragment;
import com.misanix.shilian.inter.ShoppingCheckInterface;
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

/**
 * 店铺收藏的页面
 */

public class ShopCollectionActivity extends AppCompatActivity implements View.OnClickListener, ShoppingCheckInterface{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.lv_shop_collection)
    ListView lvShopCollection;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_detele)
    TextView tvDetele;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    private ShopCollectionAdapter adapter;
    /**
     * This is the adapter's backing list, and its size is also the next page offset. It must be
     * cleared before any reload that should start from the first shop.
     */
    private List<ShopCollectionBean.ResultBean> listData = new ArrayList<>();
    /**
     * Holds the edit-mode state. The tv_bianji click flips it and passes the new value to
     * adapter.bian.
     */
    private boolean isShow = false;
    /**
     * Holds the latest loading dialog, and each initData call replaces it. A load callback
     * dismisses whichever dialog this field holds when the callback runs.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_collection);
        // The views must be bound here before initView, initRefresh and initData use them.
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        initRefresh();
        initData();
    }

    /**
     * 设置状态栏的颜色
     */
    private void initSystemBar() {
        // The translucent status flag exists only from KitKat on. The tint manager then paints the
        // configured color behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // Apply a color tint to the status bar.
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        tvTitileName.setText("店铺收藏");
        ivBack.setOnClickListener(this);
        tvBianji.setOnClickListener(this);
        cbAll.setOnClickListener(this);
        tvDetele.setOnClickListener(this);
        // The activity registers itself as the ShoppingCheckInterface, so a checkbox toggled in a
        // row comes back through getCheck.
        adapter = new ShopCollectionAdapter(this);
        adapter.setCheckeinterface(this);
        lvShopCollection.setAdapter(adapter);
    }

    private void initRefresh(){
        // 刷新数据
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more keeps listData, so the offset is the count already shown. For
                        // example, with 10 shops loaded the request asks for offset "10" and count
                        // "5".
                        initData();
                        // 加载完成
                        ptrLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first makes the next request use offset "0", so the whole list
                        // is rebuilt.
                        listData.clear();
                        adapter.notifyDataSetChanged();
                        initData();
                        //刷新完成
                        ptrLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    private void initData() {
        dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(DeviceConfig.context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ShopCollectionBean> call = retrofitService.getCollectShop(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "5");
        call.enqueue(new Callback<ShopCollectionBean>() {
            @Override
            public void onResponse(Call<ShopCollectionBean> call, Response<ShopCollectionBean> response) {
                // Rows are appended only on SUCCESS with a non-empty result. A null or empty page
                // leaves the list and adapter as they were, which is what happens once the end is
                // reached.
                if (response.body()!=null&&response.body().getStatus().equals("SUCCESS")){
                    dialog.dismiss();
                    List<ShopCollectionBean.ResultBean> result = response.body().getResult();
                    if (result!=null&&!result.isEmpty()){
                        for (ShopCollectionBean.ResultBean lists:result) {
                            listData.add(lists);
                        }
                        // The whole accumulated list is handed over each time, not just the new
                        // page.
                        adapter.getData(listData);
                    }
                }else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ShopCollectionBean> call, Throwable t) {
                // On a network failure listData is left untouched, and only the dialog and a toast
                // react.
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(DeviceConfig.context, "服务器忙,请稍后再试......", 2000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // By the time the click arrives the checkbox has already toggled, so isChecked is its
            // new state, and every row is set to match it. With an empty list nothing changes.
            case R.id.cb_all:
                if (listData.size()!=0){
                    if (cbAll.isChecked()){
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setCheke(true);
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setCheke(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;

            case R.id.tv_detele:
                // Collects the selected shop ids, each followed by a comma. For example, selected
                // ids 3 and 7 give "3,7,". No selection gives "", and then no request is sent.
                String shopId = "";
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isCheke()){
                        shopId += listData.get(i).getShop_id()+",";
                    }
                }
                deleteCollectionGoods(shopId);
                break;
            case R.id.iv_back:
                // MeFragment is asked to reload the user data through its static instance before
                // this screen closes.
                MeFragment.instance.getUserMsg();
                finish();
                break;
            case R.id.tv_bianji:
                // Flips edit mode, switches the label between "完成" and "编辑", and shows or hides
                // the bottom bar. The adapter then gets the new state and redraws.
                if (!isShow) {
                    tvBianji.setText("完成");
                    isShow = !isShow;
                    rlBottom.setVisibility(View.VISIBLE);
                    adapter.bian(isShow);
                    adapter.notifyDataSetChanged();
                }else {
                    tvBianji.setText("编辑");
                    isShow = !isShow;
                    rlBottom.setVisibility(View.GONE);
                    adapter.bian(isShow);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 取消收藏
     * @param shopId 以逗号结尾的店铺id列表
     */
    private void deleteCollectionGoods(String shopId) {
        // 没有选中任何店铺
        if (shopId.isEmpty()) {
            return;
        }
        // Removes the trailing comma, so "3,7," becomes "3,7". The empty check above guarantees
        // there is at least one character.
        shopId = shopId.substring(0, shopId.length() - 1);
        Retrofit retrofit = RetrofitHelper.getInstance(DeviceConfig.context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The ids go out as one comma-separated string, with "shop" as the record type.
        Call<DelCollectionBean> call = retrofitService.delCollectionRecord(ConstantValue.map.get("access_token"), shopId, "shop");
        call.enqueue(new Callback<DelCollectionBean>() {
            @Override
            public void onResponse(Call<DelCollectionBean> call, Response<DelCollectionBean> response) {
                if (response.body()==null){
                    CustomToast.showToast(ShopCollectionActivity.this, "服务器忙,请稍后再试......", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")){
                    CustomToast.showToast(ShopCollectionActivity.this, response.body().getResult().getMsg(), 2000);
                    // After a successful delete the list is cleared and reloaded from offset 0.
                    // The deleted shops vanish and every selection is dropped along with the old
                    // beans.
                    listData.clear();
                    adapter.notifyDataSetChanged();
                    initData();
                }else {
                    // When the status is not SUCCESS the server's message is shown, and the list
                    // and selection stay as they were.
                    CustomToast.showToast(ShopCollectionActivity.this, response.body().getResult().getMsg(), 2000);
                }
            }

            @Override
            public void onFailure(Call<DelCollectionBean> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showToast(DeviceConfig.context, "服务器忙,请稍后再试......", 2000);
            }
        });
    }

    /**
     * ListView的复选框的状态的接口
     * @param persion 条目位置
     * @param isCheck 是否选中
     */
    @Override
    public void getCheck(int persion, boolean isCheck) {
        // persion is an index into listData and must be in range. After the row is updated, cb_all
        // is synced so it is checked exactly when every row is checked.
        listData.get(persion).setCheke(isCheck);
        if (getCehekAll()) {
            cbAll.setChecked(true);
        }else {
            cbAll.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 得到所有checkbox的状态
     * @return 是否全部选中
     */
    public boolean getCehekAll(){
        // Returns false at the first unchecked row. An empty list returns true.
        for (ShopCollectionBean.ResultBean aa : listData) {
            if (!aa.isCheke()){
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, and getUserMsg is still called while the activity
        // finishes.
        super.onBackPressed();
        MeFragment.instance.getUserMsg();
    }
}
