/*
 * Shows the withdrawal explanation text. On creation it requests the agreement content for the
 * fixed title "提现说明" behind a loading dialog, then renders the returned HTML into tvInfo; a failed
 * status shows the error code, and a network failure shows a busy message.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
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
import retrofit2.Response;
import retrofit2.Retrofit;

public class WithdrawExplanationActivity extends AppCompatActivity{
    /**
     * Always this activity, used as the Context inside the Retrofit callback.
     */
    private WithdrawExplanationActivity mContext;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_explanation);
        ButterKnife.bind(this);
        mContext = this;
        initSystemBar();
        initData();
    }

    /**
     * 沉浸状态栏
     */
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

    private void initData() {
        // Final so that the anonymous callback can dismiss it on both success and failure.
        final Dialog dialog = DialogUIUtils.showLoading(this,"加载中...",false,true,true,false).show();

        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        // The same endpoint serves other texts; the title argument selects this one, and no access
        // token is sent.
        Call<XieyiBean>  call = retrofit.create(RetrofitService.class).Xieyi("提现说明");
        call.enqueue(new retrofit2.Callback<XieyiBean>() {
            @Override
            public void onResponse(Call<XieyiBean> call, final Response<XieyiBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext,"服务器忙,请稍后再试...",1000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    // Posting the update through runOnUiThread puts it on the main thread,
                    // whichever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Html.fromHtml turns the returned markup into styled text, so tags
                            // are rendered rather than shown literally.
                            tvInfo.setText(Html.fromHtml(response.body().getResult().getAr_content()));
                        }
                    });
                } else {
                    CustomToast.showToast(mContext,"错误码:" + response.body().getErrorCode(),2000);
                }

            }

            @Override
            public void onFailure(Call<XieyiBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                // This message stays up for 1000 ms, against 2000 ms for the error-code message.
                CustomToast.showToast(mContext,"服务器忙,请稍后再试...",1000);
            }
        });

    }
}
