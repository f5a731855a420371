/*
 * Shows the activity rules page: it sets up the title and status bars, then fetches an article
 * through RetrofitService.Xieyi using a fixed title and renders its HTML content in tvInfo. A
 * loading dialog covers the request and is dismissed on success, server error and network failure
 * alike. The only clickable view is the back arrow, which closes the activity.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.XieyiBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 类描述:活动规则
 */

public class ReasonActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Holds this activity for use inside the anonymous callbacks, where this would refer to the
     * callback.
     */
    private ReasonActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reason);
        mContext = this;
        // Binding must follow setContentView, and initData runs last because its callback writes
        // to the bound tvInfo.
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        initData();
    }

    private void initSystemBar() {
        //Android4.4及以上启用半透明状态栏
        if (Build.VERSION.SDK_INT >= 19) {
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
        tvTitileName.setText("活动规则");
        ivBack.setOnClickListener(this);
    }

    private void initData() {
        // The dialog is final so the anonymous callback can capture it and dismiss it on every
        // outcome.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The fixed title string picks which article the server returns.
        Call<XieyiBean> call = retrofitService.Xieyi("二维码活动规则");
        call.enqueue(new Callback<XieyiBean>() {
            @Override
            public void onResponse(Call<XieyiBean> call, final Response<XieyiBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "错误码:" + response.code(), 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {

                    // The update is posted with runOnUiThread so the view is touched on the main
                    // thread, whatever thread delivers the callback; response is final so this
                    // Runnable can capture it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Html.fromHtml turns the article's markup into styled text, so tags
                            // are rendered rather than shown literally.
                            tvInfo.setText(Html.fromHtml(response.body().getResult().getAr_content()));
                        }
                    });

                } else {
                    // A non-SUCCESS status shows the server's error code in a two-second toast
                    // instead of the content.
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<XieyiBean> call, Throwable t) {
                t.printStackTrace();
                // A network failure also dismisses the dialog before the toast, so the screen is
                // never left blocked.
                dialog.dismiss();//隐藏dialog

                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1000);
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
