/*
 * Shows the user's own QR code (from MeFragment ll_my_qr_code and MemberClubActivity). The
 * content is the user's app link that getDwnlodURL returns for the access token; it is drawn with
 * EncodingUtils.createQRCode. The title's right text opens the QR code rules (ReasonActivity).
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dou361.dialogui.DialogUIUtils;
import com.google.zxing.WriterException;
import com.misanix.shilian.R;
import com.misanix.shilian.base.BaseActivity;
import com.misanix.shilian.bean.me.DwnlodURLBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Extends BaseActivity, which supplies setUp for the layout and title, and the
 * View.OnClickListener that onClick overrides. The only state of its own is the two bound views
 * and mContext.
 */
public class MyQrCodeActivity extends BaseActivity {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_my_qr_code)
    ImageView ivMyQrCode;

    private MyQrCodeActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_my_qr_code, "我的二维码");
        // The Retrofit callbacks in initData use mContext for their toasts, so it is assigned
        // before the request starts.
        mContext = this;

        tvTitleRight.setOnClickListener(this);

        initData();
    }

    /**
     * 获取用户的链接并生成二维码
     */
    private void initData() {
        // Both onResponse and onFailure dismiss this dialog first, so it closes whatever the
        // outcome.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<DwnlodURLBean> call = retrofitService.getDwnlodURL(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<DwnlodURLBean>() {
            @Override
            public void onResponse(Call<DwnlodURLBean> call, Response<DwnlodURLBean> response) {
                dialog.dismiss();
                // Retrofit leaves body null for a non-2xx reply; that case gets the generic busy
                // toast and no QR code.
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1000);
                    return;
                }
                // Both checks are needed: only a SUCCESS status with a non-null result reaches
                // showQrCode. Anything else shows the fetch-failed toast and leaves the image view
                // as it was.
                if (response.body().getStatus().equals("SUCCESS") && response.body().getResult() != null) {
                    showQrCode(response.body().getResult().getUrl());
                } else {
                    CustomToast.showToast(mContext, "二维码获取失败", 1500);
                }
            }

            @Override
            public void onFailure(Call<DwnlodURLBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1000);
            }
        });
    }

    /**
     * Encodes url into a bitmap, passing 400 as the size argument of createQRCode. A null or empty
     * url skips encoding, and a WriterException is printed and also leaves bitmap null. Both cases
     * end in the 生成失败 toast, so the image is never set to an empty bitmap.
     */
    private void showQrCode(String url) {
        Bitmap bitmap = null;
        if (url != null && !url.isEmpty()) {
            try {
                bitmap = EncodingUtils.createQRCode(url, 400);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            CustomToast.showToast(mContext, "生成失败", 1000);
        } else {
            ivMyQrCode.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                //二维码活动规则
                startActivity(new Intent(this, ReasonActivity.class));
                break;
            default:
                // Any other clicked view goes to BaseActivity's handler.
                super.onClick(view);
        }
    }
}
