/*
 * The settings list opened from MeFragment's ll_set: change the login password
 * (ChangePswActivity), send feedback (FeedBackActivity), read the privacy statement
 * (PrivacyStatementActivity), and switch message push on or off through setUpNewsPush. The
 * switch's last confirmed state is kept in the prefs under "newsPush" (on by default); a refused
 * or failed request puts the switch back.
 */
package com.misanix.shilian.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;

import com.misanix.shilian.R;
import com.misanix.shilian.base.BaseActivity;
import com.misanix.shilian.bean.me.UpNewsPushBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.util.SharePreUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SetActivity extends BaseActivity {

    @BindView(R.id.rl_change_psw)
    RelativeLayout rlChangePsw;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rl_privacy)
    RelativeLayout rlPrivacy;
    @BindView(R.id.sw_news_push)
    Switch swNewsPush;

    private SetActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_set, "设置");
        mContext = this;

        // The switch starts from the stored state, which changes only after the server confirms a
        // change. It therefore shows the last accepted setting; with nothing stored, it shows on.
        swNewsPush.setChecked(SharePreUtil.getBoolean(this, "newsPush", true));

        rlChangePsw.setOnClickListener(this);
        rlFeedback.setOnClickListener(this);
        rlPrivacy.setOnClickListener(this);
        // This uses a click listener, not a checked-change listener. The setChecked calls that
        // undo a refused change do not fire onClick, so a revert never sends another request.
        swNewsPush.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_change_psw:
                startActivity(new Intent(this, ChangePswActivity.class));
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacyStatementActivity.class));
                break;
            case R.id.sw_news_push:
                //点击后开关已切换,把新状态告诉服务器
                setNewsPush(swNewsPush.isChecked());
                break;
            default:
                super.onClick(view);
        }
    }

    /**
     * 设置消息推送 "1"开启 "0"关闭
     */
    private void setNewsPush(final boolean open) {
        // No loading dialog covers the screen, so the switch stays usable while a request is
        // pending. Each reply acts only on the open value captured for its own request.
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<UpNewsPushBean> call = retrofitService.setUpNewsPush(ConstantValue.map.get("access_token"), open ? "1" : "0");
        call.enqueue(new Callback<UpNewsPushBean>() {
            @Override
            public void onResponse(Call<UpNewsPushBean> call, Response<UpNewsPushBean> response) {
                if (response.body() == null) {
                    // A missing body is treated as a network failure, so it takes the same
                    // revert-and-toast path as onFailure.
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    // The preference is written only on success, so a refused or failed change
                    // leaves the stored state as it was.
                    SharePreUtil.saveBoolean(mContext, "newsPush", open);
                    CustomToast.showToast(mContext, open ? "已开启消息推送" : "已关闭消息推送", 1000);
                } else {
                    // The server refused the change: the switch goes back to its earlier state,
                    // and the refusal text comes from the result's msg.
                    swNewsPush.setChecked(!open);
                    CustomToast.showToast(mContext, response.body().getResult().getMsg(), 1000);
                }
            }

            @Override
            public void onFailure(Call<UpNewsPushBean> call, Throwable t) {
                t.printStackTrace();
                swNewsPush.setChecked(!open);
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1000);
            }
        });
    }
}
