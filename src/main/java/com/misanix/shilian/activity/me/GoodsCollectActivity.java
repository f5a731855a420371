/*
 * Shows the user's favourited goods as a paged, pull-to-refresh list with an edit mode for ticking
 * and removing favourites. initData fetches a page using the current list size and appends it to
 * listData, which the GoodsCollectAdapter renders. Row checkbox changes come back through getCheck
 * and keep the select-all box in step, and the delete button gathers the ticked goods ids into one
 * request. After a successful delete the list is cleared and reloaded. When the screen closes,
 * through either back path, it calls getUserMsg on the shared MeFragment instance.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.socialize.utils.DeviceConfig;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.GoodsCollectAdapter;
import com.misanix.shilian.bean.me.DelCollectionBean;
import com.misanix.shilian.bean.shouye.me.GoodsCollectBean;
import com.misanix.shilian.fragment.MeFragment;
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

public class GoodsCollectActivity extends AppCompatActivity implements View.OnClickListener, ShoppingCheckInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.lv_goods_collect)
    MyListView lvGoodsCollect;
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
     * Edit mode flag; it controls whether the bottom delete bar is shown and is handed to the
     * adapter through bian.
     */
    private boolean isShow = false;
    private GoodsCollectAdapter adapter;
    private Dialog dialog;
    /**
     * Rows shared with the adapter; its size is sent as a request argument, so clearing it
     * restarts loading from the first page.
     */
    List<GoodsCollectBean.ResultBean> listData = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_collect);
        // Binding must follow setContentView so the views exist, and initView must precede
        // initData because the load callback uses the adapter.
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        initRefresh();
        initData();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvBianji.setOnClickListener(this);
        cbAll.setOnClickListener(this);
        tvDetele.setOnClickListener(this);
        adapter = new GoodsCollectAdapter(this);
        // Makes this activity the adapter's ShoppingCheckInterface so each row's checkbox change
        // reaches getCheck.
        adapter.setCheckeinterface(this);
        lvGoodsCollect.setAdapter(adapter);
    }

    private void initRefresh() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The refresh indicator is closed 1.5 s after the gesture, as soon as the request
                // is queued rather than when it returns.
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
                        // Emptying the list first sets the size argument to zero, so the reload
                        // starts from the beginning instead of appending.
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
        dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        // Retrofit and the failure toast use Umeng's DeviceConfig.context, while the delete
        // responses show their toasts with the activity itself.
        Retrofit retrofit = RetrofitHelper.getInstance(DeviceConfig.context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Sends the current row count and a fixed "5"; after two pages of 5 rows the next request
        // sends "10".
        Call<GoodsCollectBean> call = retrofitService.getCollectGoods(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "5");
        call.enqueue(new Callback<GoodsCollectBean>() {
            @Override
            public void onResponse(Call<GoodsCollectBean> call, Response<GoodsCollectBean> response) {
                // Rows are only appended on a "SUCCESS" status, and the loading dialog is
                // dismissed on every path, including failure.
                if (response.body() != null && response.body().getStatus().equals("SUCCESS")) {
                    dialog.dismiss();
                    List<GoodsCollectBean.ResultBean> result = response.body().getResult();
                    if (result != null && !result.isEmpty()) {
                        for (GoodsCollectBean.ResultBean lists : result) {
                            listData.add(lists);
                        }
                    }
                    // Also run when the page is empty, so the adapter always shows the current rows.
                    adapter.getData(listData);
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<GoodsCollectBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(DeviceConfig.context, "服务器忙,请稍后再试......", 2000);
            }
        });
    }


    /**
     * 初始化手机的statusBar
     */
    private void initSystemBar() {
        // The status bar is made translucent only on KitKat and later, and it is then tinted with
        // ConstantValue.StatusColorHot through SystemBarTintManager.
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_all:
                if (listData.size() != 0) {
                    // The box has already flipped by the time onClick runs, so its new state is
                    // written to every row's cheke flag.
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
                // Joins ticked goods ids with a trailing comma, for example "8,21,"; it stays
                // empty when nothing is ticked.
                String goodsId = "";
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isCheke()) {
                        goodsId += listData.get(i).getGoods_id() + ",";
                    }
                }
                deleteCollectionGoods(goodsId);
                break;
            case R.id.iv_back:
                // Calls getUserMsg on the MeFragment instance before finishing, the same step
                // onBackPressed performs for the system back key.
                MeFragment.instance.getUserMsg();
                finish();
                break;
            case R.id.tv_bianji:
                // Switching into edit mode relabels the button, shows the bottom bar and puts the
                // adapter into edit display; switching back undoes all three.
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

    private void deleteCollectionGoods(String goodsId) {
        // nothing selected
        if (goodsId.isEmpty()) {
            return;
        }
        // Drops the trailing comma, so "8,21," becomes "8,21"; the third argument "goods" is sent
        // along with the ids.
        String id = goodsId.substring(0, goodsId.length() - 1);
        Retrofit retrofit = RetrofitHelper.getInstance(DeviceConfig.context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<DelCollectionBean> call = retrofitService.delCollectionRecord(ConstantValue.map.get("access_token"), id, "goods");
        call.enqueue(new Callback<DelCollectionBean>() {
            @Override
            public void onResponse(Call<DelCollectionBean> call, Response<DelCollectionBean> response) {
                if (response.body() == null) {
                    CustomToast.showToast(GoodsCollectActivity.this, "服务器忙,请稍后再试......", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    CustomToast.showToast(GoodsCollectActivity.this, response.body().getResult().getMsg(), 2000);
                    // A successful delete clears the rows and reloads from the first page, so the
                    // check states come fresh from the server.
                    listData.clear();
                    adapter.notifyDataSetChanged();
                    initData();
                } else {
                    CustomToast.showToast(GoodsCollectActivity.this, response.body().getResult().getMsg(), 2000);
                }
            }

            @Override
            public void onFailure(Call<DelCollectionBean> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showToast(DeviceConfig.context, "服务器忙,请稍后再试......", 2000);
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
     * Returns false at the first unticked row; a list with no rows yields true.
     */
    public boolean getCehekAll() {
        for (GoodsCollectBean.ResultBean aa : listData) {
            if (!aa.isCheke()) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the activity has started finishing, so the MeFragment instance reruns
        // getUserMsg when the user leaves with the system back key.
        MeFragment.instance.getUserMsg();
    }
}
