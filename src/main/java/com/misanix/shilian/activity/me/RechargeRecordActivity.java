/*
 * Lists the user's recharges, 12 a page: getRechargeRecord with the number already shown as the
 * offset. Pulling down reloads from the start, pulling up at the end loads the next page.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.RechargeRecordAdapter;
import com.misanix.shilian.bean.me.RechargeRecordBean;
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
 * 充值记录
 */
public class RechargeRecordActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.lv_recharge_record)
    ListView lvRechargeRecord;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;

    private RechargeRecordAdapter adapter;
    private RechargeRecordActivity mContext;
    /**
     * Every record fetched so far; its size is the offset of the next page.
     */
    private List<RechargeRecordBean.ResultBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record);
        mContext = this;
        ButterKnife.bind(this);
        initSystemBar();
        initRefresh();
        initView();
        initData();
    }

    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        tvTitileName.setText("充值记录");
        ivBack.setOnClickListener(this);
        adapter = new RechargeRecordAdapter(mContext);
        lvRechargeRecord.setAdapter(adapter);
    }

    private void initRefresh() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listData.clear();
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<RechargeRecordBean> call = retrofitService.getRechargeRecord(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "12");
        call.enqueue(new Callback<RechargeRecordBean>() {
            @Override
            public void onResponse(Call<RechargeRecordBean> call, Response<RechargeRecordBean> response) {
                dialog.dismiss();
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<RechargeRecordBean.ResultBean> result = response.body().getResult();
                    if (result != null && !result.isEmpty()) {
                        listData.addAll(result);
                    }
                    adapter.getData(listData);
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<RechargeRecordBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
