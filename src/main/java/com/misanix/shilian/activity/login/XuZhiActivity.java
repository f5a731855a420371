/*
 * Shows the merchant entry notice (入住须知) that ShangJiaInfoActivity's tv_xuzhi links to: the
 * article is fetched through RetrofitService.Xieyi and its HTML shown in tv_info.
 */
package com.misanix.shilian.activity.login;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.R;
import com.misanix.shilian.base.BaseActivity;
import com.misanix.shilian.bean.me.XieyiBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class XuZhiActivity extends BaseActivity {

    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Activity reference used for toasts inside the callbacks.
     */
    private XuZhiActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_xuzhi, "入住须知");
        mContext = this;
        initData();
    }

    private void initData() {

        // Final so both callbacks can dismiss it; every outcome closes it.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);

        // The article is requested by the same title string the screen shows.
        Call<XieyiBean> call = retrofitService.Xieyi("入住须知");
        call.enqueue(new Callback<XieyiBean>() {
            @Override
            public void onResponse(Call<XieyiBean> call, final Response<XieyiBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Html.fromHtml turns the article's HTML markup into styled text that
                            // a TextView can display.
                            tvInfo.setText(Html.fromHtml(response.body().getResult().getAr_content()));
                        }
                    });
                } else {
                    // On a non-SUCCESS status only the server's error code is shown, not the
                    // article.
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
}
