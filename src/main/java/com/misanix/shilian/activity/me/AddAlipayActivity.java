/*
 * Lets the user bind an Alipay account for withdrawals: real name and account, sent with
 * addAliAccount. A user who already has one (getUserAliAccount) sends its id along, so the
 * account is replaced rather than added twice. The server's message is shown; on success the
 * screen closes.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.R;
import com.misanix.shilian.base.BaseActivity;
import com.misanix.shilian.bean.me.AiAccountBean;
import com.misanix.shilian.bean.me.UserAliAccountBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 绑定支付宝
 */
public class AddAlipayActivity extends BaseActivity {

    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_ali_account)
    EditText etAliAccount;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Activity reference used for toasts inside the Retrofit callbacks.
     */
    private AddAlipayActivity mContext;
    /**
     * Id of the account the user already has, or "" when there is none.
     */
    private String ali_account_id = "";
    /**
     * Whether the lookup of the existing account has returned.
     */
    private boolean aliAccountLoaded = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_add_alipay, "绑定支付宝");
        mContext = this;
        initView();
        // The lookup starts at once, so it usually returns before the user has typed both fields.
        initData();
    }

    private void initView() {
        tvOk.setOnClickListener(this);
    }

    /**
     * 获取已绑定的支付宝账号
     */
    private void initData() {
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<UserAliAccountBean> call = retrofitService.getUserAliAccount(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<UserAliAccountBean>() {
            @Override
            public void onResponse(Call<UserAliAccountBean> call, Response<UserAliAccountBean> response) {
                // A null body returns before aliAccountLoaded is set, so the next OK tap runs the
                // lookup again.
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                // Only the first account's id is used. A SUCCESS with a null or empty list leaves
                // the id "", so the submit adds a new account.
                if (response.body().getStatus().equals("SUCCESS")
                        && response.body().getResult() != null && !response.body().getResult().isEmpty()) {
                    String user_account_id = response.body().getResult().get(0).getUser_account_id();
                    if (user_account_id != null) {
                        ali_account_id = user_account_id;
                    }
                }
                // Set for any non-null body, even a non-SUCCESS one, in which case the id stays
                // "".
                aliAccountLoaded = true;
            }

            @Override
            public void onFailure(Call<UserAliAccountBean> call, Throwable t) {
                // A failed lookup leaves aliAccountLoaded false, so the next OK tap retries it.
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                addAliAccount();
                break;
            default:
                super.onClick(view);
        }
    }

    /**
     * 绑定支付宝账号
     */
    private void addAliAccount() {
        String userName = etUserName.getText().toString();
        String aliAccount = etAliAccount.getText().toString();
        if (userName.isEmpty()) {
            CustomToast.showToast(mContext, "请输入真实姓名", 2000);
            return;
        }
        if (aliAccount.isEmpty()) {
            CustomToast.showToast(mContext, "请输入支付宝账号", 2000);
            return;
        }
        // Blocks submitting while the lookup is pending, so an existing account is not sent with
        // an empty id. For example, a tap during a slow lookup shows the toast and starts another
        // lookup; once either returns, the next tap submits.
        if (!aliAccountLoaded) {
            CustomToast.showToast(mContext, "正在获取账号信息,请稍后再试", 2000);
            initData();
            return;
        }
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Sends the looked-up id, or "" when the user has no account yet.
        Call<AiAccountBean> call = retrofitService.addAliAccount(ConstantValue.map.get("access_token"), userName, aliAccount, ali_account_id);
        call.enqueue(new Callback<AiAccountBean>() {
            @Override
            public void onResponse(Call<AiAccountBean> call, Response<AiAccountBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                // Only SUCCESS closes the screen; any other result keeps the typed values for
                // correction.
                if (response.body().getStatus().equals("SUCCESS")) {
                    CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                    finish();
                } else if (response.body().getResult() != null) {
                    CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<AiAccountBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }
}
