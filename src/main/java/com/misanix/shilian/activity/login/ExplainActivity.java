/*
 * Shows a text page fetched from the server. onCreate binds the views, tints the status bar, sets
 * the title and the back button, then calls initData. initData requests the content and renders
 * the HTML it returns into tvInfo. A loading dialog covers the request and is closed in both
 * callbacks.
 */
package com.misanix.shilian.activity.login;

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

public class ExplainActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Typed reference to this activity, passed to RetrofitHelper and to the toasts inside the
     * callbacks, where "this" would mean the callback.
     */
    private ExplainActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain);

        mContext = this;
        ButterKnife.bind(this);

        initSystemBar();

        initView();

        initData();
    }

    /**
     * 初始化系统状态栏
     */
    private void initSystemBar() {
        // Same setup as the choice screen, but tinted with ConstantValue.StatusColorHot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));// 设置一个颜色给系统栏
    }

    private void initView() {

        tvTitileName.setText("世联创客注册说明");

        ivBack.setOnClickListener(this);

    }

    private void initData() {

        // Declared final so both callbacks can close it. It is shown before the request is queued.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);

        // The request argument is the same literal as the title set in initView. They are separate
        // literals, so editing one does not change the other.
        Call<XieyiBean> call = retrofitService.Xieyi("世联创客注册说明");
        call.enqueue(new Callback<XieyiBean>() {
            @Override
            public void onResponse(Call<XieyiBean> call, final Response<XieyiBean> response) {
                dialog.dismiss();
                // Only a null body is checked. A body whose status is not SUCCESS shows its error
                // code for 2000 ms instead of a message.
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    // runOnUiThread runs the update at once when already on the main thread and
                    // posts it otherwise. Html.fromHtml turns the returned markup into styled
                    // text.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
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
