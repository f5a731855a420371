/*
 * Shows the member rules page. It sets up the title bar, then asks the server for an article by
 * its fixed title and shows the article's HTML content in a single text view. The request is
 * asynchronous, so onCreate returns before the text arrives. A loading dialog covers the wait
 * until either callback dismisses it.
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

public class MemberGuizeActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    private MemberGuizeActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_guize);
        mContext = this;
        // Must follow setContentView so the four bound views exist before initView and the
        // callback touch them.
        ButterKnife.bind(this);

        initSystemBar();
        initView();
        initData();
    }

    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // Only the translucent-status bit is added; any flags the window already has are kept.
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(MemberGuizeActivity.this);
        tintManager.setStatusBarTintEnabled(true); // 启用状态栏着色
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));// 状态栏颜色
    }

    private void initView() {
        tvTitileName.setText("会员规则");
        ivBack.setOnClickListener(this);
    }

    //请求数据并展示
    private void initData() {
        // Shown before the request is enqueued and dismissed first thing in both callbacks.
        final Dialog dialog = DialogUIUtils.showLoading(MemberGuizeActivity.this, "加载中...", false, true, true, false).show();

        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The article is chosen by its title string, not by the access token used on the other
        // screens.
        final Call<XieyiBean> call = retrofitService.Xieyi("会员规则");
        call.enqueue(new Callback<XieyiBean>() {
            @Override
            public void onResponse(Call<XieyiBean> call, final Response<XieyiBean> response) {
                //关闭对话框
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "错误码:" + response.code(), 2000);
                    return;
                }

                // Only the exact status "SUCCESS" leads to the content being shown; any other
                // status shows the server's error code.
                if (response.body().getStatus().equals("SUCCESS")) {
                    // 在主线程更新UI
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Html.fromHtml turns the article's markup into styled text; response
                            // is declared final so this inner Runnable can read it.
                            tvInfo.setText(Html.fromHtml(response.body().getResult().getAr_content()));
                        }
                    });

                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<XieyiBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                // The failure toast lasts 1000 ms, half as long as the error-code toast.
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, so it is the only case handled.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
        }
    }
}
