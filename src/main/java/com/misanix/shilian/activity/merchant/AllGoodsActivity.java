/*
 * Shows a shop's goods as a paged list and returns the one the user taps to whichever screen is
 * waiting for it. onCreate binds the views, then wires the list, the pull-to-refresh handler and
 * the first request. Every request goes through initData, which asks for five more items starting
 * at the current size of listData and appends what comes back. Pull-down clears listData before
 * reloading, while pull-up just loads again, so the list grows page by page. A tap posts the
 * item's goods id on the default EventBus as one of three event types, chosen by the intent's
 * "num" extra, and closes the screen.
 */
package com.misanix.shilian.activity.merchant;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.merchant.SelectGoodsAdapter;
import com.misanix.shilian.bean.merchant.ShopChooseGoodsBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.GoodsIdEvent01;
import com.misanix.shilian.view.GoodsIdEvent02;
import com.misanix.shilian.view.GoodsIdEvent03;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AllGoodsActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.lv_select_goods)
    ListView lvSelectGoods;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * The activity itself, kept so the anonymous callbacks can pass it as a Context to the
     * adapter, the Retrofit helper and the toasts.
     */
    private AllGoodsActivity mContext;
    private SelectGoodsAdapter adapter;
    /**
     * Single growing store for every loaded page. Its size is sent as the position of the next
     * request, and tap positions index straight into it.
     */
    private AbstractList<ShopChooseGoodsBean.ResultBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_goods);
        mContext = this;
        // Binding must come before the init calls below because they all use the bound views.
        // initData also needs the adapter that initView creates.
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        initRefresh();
        initData();
    }

    private void initSystemBar() {
        //  设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, the status bar is made translucent so the tint view added below can
            // show through it. On older versions only the tint step runs.
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // Color.parseColor throws IllegalArgumentException if ConstantValue.StatusColorHot is not
        // a valid colour string.
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        // Decides which event type a tap posts: "1", "2" and "3" map to GoodsIdEvent01,
        // GoodsIdEvent02 and GoodsIdEvent03.
        String num = getIntent().getStringExtra("num");
        tvTitileName.setText("选择商品");
        ivBack.setOnClickListener(this);
        adapter = new SelectGoodsAdapter(mContext);
        lvSelectGoods.setAdapter(adapter);
        //传递数据
        lvSelectGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String goods_id = listData.get(i).getGoods_id();
                // A row with a null or empty goods id is ignored: nothing is posted and the screen
                // stays open.
                if (goods_id != null && !goods_id.isEmpty()){
                    if (num.equals("1")){
                        GoodsIdEvent01 goodsIdEvent01 = new GoodsIdEvent01();
                        goodsIdEvent01.setGoodsId(goods_id);
                        EventBus.getDefault().post(goodsIdEvent01);
                    }
                    if (num.equals("2")){
                        GoodsIdEvent02 goodsIdEvent02 = new GoodsIdEvent02();
                        goodsIdEvent02.setGoodsId(goods_id);
                        EventBus.getDefault().post(goodsIdEvent02);
                    }
                    if (num.equals("3")){
                        GoodsIdEvent03 goodsIdEvent03 = new GoodsIdEvent03();
                        goodsIdEvent03.setGoodsId(goods_id);
                        EventBus.getDefault().post(goodsIdEvent03);
                    }
                    // Runs for any non-empty id, so a num other than "1", "2" or "3" closes the
                    // screen without posting anything.
                    finish();
                }
            }
        });
    }

    private void initRefresh() {
        // PtrDefaultHandler2 handles both directions: onRefreshBegin for pull-down and
        // onLoadMoreBegin for pull-up.
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Both handlers wait 1500 ms on the layout's message queue before they reload.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing is cleared here, so the request starts at the current item count
                        // and the new items are appended. For example, with 10 items loaded it
                        // asks from 10.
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
                        // Clearing first makes initData send a count of 0, so the first page is
                        // fetched again and the old contents are dropped.
                        listData.clear();
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    private void initData() {
        // A loading dialog is shown for every request and dismissed in both callbacks.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Sends the shop id from ConstantValue.map, the current number of loaded items and a page
        // size of 5. After two full pages, for example, the values sent are "10" and "5".
        Call<ShopChooseGoodsBean> call = retrofitService.getShopChooseGoods(ConstantValue.map.get("shop_id"), String.valueOf(listData.size()), "5");
        call.enqueue(new Callback<ShopChooseGoodsBean>() {
            @Override
            public void onResponse(Call<ShopChooseGoodsBean> call, Response<ShopChooseGoodsBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "错误码:" + response.code(), 2000);
                    return;
                }
                // Any status other than "SUCCESS" leaves the list unchanged and shows the server's
                // error code in a two-second toast.
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<ShopChooseGoodsBean.ResultBean> result = response.body().getResult();
                    // Appends the page to listData in the order the server returned it, then hands
                    // the whole list to the adapter.
                    for (ShopChooseGoodsBean.ResultBean l : result) {
                        listData.add(l);
                    }
                    adapter.getData(listData);
                } else
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                    }

            @Override
            public void onFailure(Call<ShopChooseGoodsBean> call, Throwable t) {
                // On a network or parsing failure the list is left unchanged, the dialog closes
                // and a busy message is toasted.
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
