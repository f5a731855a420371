/*
 * Shows the payment-success screen: the amount paid, links to the order list and the home tab, and
 * a two-column grid of recommended products. onCreate binds views first, because initSystemBar and
 * initView use the bound fields, and then reads the amount from the "paySuccess" extra. initView
 * starts the recommendation request, builds the grid and wires the click listeners. The request's
 * callback later fills the adapter through the mlist field. The pull-to-refresh frame wraps the
 * grid but never starts a fetch.
 */
package com.misanix.shilian.activity.shopping;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.MainActivity;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.me.OrderActivity;
import com.misanix.shilian.adapter.shopping.PaySucceedAdapter;
import com.misanix.shilian.bean.shapping.SettleAccountPageBean;
import com.misanix.shilian.bean.shouye.ShouDuo4;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.FullyGridLayoutManager;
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
 * 支付成功
 */

public class PaySucceedActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mPaySucceed_morny_tv)
    TextView mPaySucceedMornyTv;
    @BindView(R.id.mPaySucceed_details_tv)
    TextView mPaySucceedDetailsTv;
    @BindView(R.id.mPaySucceed_homePage_tv)
    TextView mPaySucceedHomePageTv;
    @BindView(R.id.mPaySucceed_recylerView)
    RecyclerView mPaySucceedRecylerView;
    @BindView(R.id.mPaySucceed_ptrcalsscFrameLayout)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    /**
     * Settlement result passed in the "paySuccess" extra. It is null when the extra is absent, and
     * then the amount text keeps whatever the layout gives it.
     */
    SettleAccountPageBean bean = null;
    private PaySucceedAdapter adapter;
    private String order;
    /**
     * Holds the latest recommendation list; each response with a body replaces it with the
     * server's list rather than appending.
     */
    private List<ShouDuo4.ResultBean> mlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_succeed);
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        // Read after initView, so the recommendation request is already queued before the amount
        // is shown.
        bean = (SettleAccountPageBean) getIntent().getSerializableExtra("paySuccess");
        if (bean != null) {
            // String.valueOf prints the total in Java's default number format; no rounding or
            // currency formatting is applied here.
            mPaySucceedMornyTv.setText(String.valueOf(bean.getResult().getTotal_price()));
        }
        order = getIntent().getStringExtra("order");
    }

    /**
     * On KitKat and later the translucent-status flag is OR-ed into the existing window flags, so
     * other flags stay set. The tint manager then paints the bar in ConstantValue.StatusColorHot,
     * which Color.parseColor must be able to parse or it throws.
     */
    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        // "0" and "6" go to shouTuiJian as total and limit. The request is queued before adapter
        // is assigned below. Retrofit on Android delivers the response on the main thread, which
        // cannot happen until onCreate returns, so adapter is set by then.
        getTuiJian("0", "6");
        ivBack.setOnClickListener(this);
        tvTitileName.setText("付款成功");
        tvTitileName.setVisibility(View.VISIBLE);
        mPaySucceedDetailsTv.setOnClickListener(this);
        mPaySucceedHomePageTv.setOnClickListener(this);
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(PaySucceedActivity.this, 2);
        mPaySucceedRecylerView.setLayoutManager(gridLayoutManager);
        adapter = new PaySucceedAdapter(PaySucceedActivity.this);
        mPaySucceedRecylerView.setAdapter(adapter);
        mPaySucceedRecylerView.setNestedScrollingEnabled(false);
        // Both pull handlers only end the pull at once, so pull-to-refresh and load-more play
        // the animation and never fetch.
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frame.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.refreshComplete();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the user's orders, as the plain order row of the me tab does.
            case R.id.mPaySucceed_details_tv:
                startActivity(new Intent(this, OrderActivity.class));
                break;
            // Opens MainActivity with currentTab "0" without finishing this screen, so Back
            // returns here.
            case R.id.mPaySucceed_homePage_tv:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("currentTab", "0");
                startActivity(intent);
                break;
        }
    }

    /**
     * 为您推荐数据
     */
    public void getTuiJian(String total, String limit) {
        // Runs asynchronously; the screen changes only through the callback below, which replaces
        // mlist and the adapter's data.
        Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        Call<ShouDuo4> callTuiJian = retrofit.create(RetrofitService.class).shouTuiJian(total, limit, null, ("为您推荐"));
        callTuiJian.enqueue(new Callback<ShouDuo4>() {
            @Override
            public void onResponse(Call<ShouDuo4> call, Response<ShouDuo4> response) {
                ShouDuo4 shouDuo4 = null;
                // Retrofit gives a null body for a non-2xx response; that case leaves the grid as
                // it was and shows no message.
                if (response.body() != null) {
                    shouDuo4 = response.body();
                    mlist = shouDuo4.getResult();
                    // getDates hands the new list to the adapter, and notifyDataSetChanged then
                    // redraws every cell, since the whole list may differ.
                    adapter.getDates(mlist);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ShouDuo4> call, Throwable t) {
                // Reached on network or conversion errors only; the toast text is fixed.
                CustomToast.showToast(PaySucceedActivity.this, "网络请求失败");
            }
        });
    }
}
