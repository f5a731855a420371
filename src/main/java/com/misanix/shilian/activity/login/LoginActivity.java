/*
 * Logs in with phone number and password. The role ("yonghu" user or "shanghu" merchant) comes
 * from the sticky MessageEvent that ChoiceActivity posts. On SUCCESS the access_token goes into
 * ConstantValue.map and the credentials into the MobileLoginData prefs that ChoiceActivity reads
 * for the next automatic login. A user then opens MainActivity; a merchant passes shopLoginCheck
 * and opens MerchantActivity. Links lead to RegisterActivity and ForgotActivity.
 */
package com.misanix.shilian.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.MainActivity;
import com.misanix.shilian.R;
import com.misanix.shilian.base.BaseActivity;
import com.misanix.shilian.activity.merchant.MerchantActivity;
import com.misanix.shilian.bean.login.LoginBean;
import com.misanix.shilian.bean.shop.ShopLonginCheckBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forgot)
    TextView tvForgot;

    /**
     * Holds the activity for toasts and intents inside the Retrofit callbacks, where this would
     * mean the anonymous callback.
     */
    private LoginActivity context;
    /**
     * Shown by login and dismissed on both the response and the failure path.
     */
    private Dialog dialog;
    //关联选择Id
    private String choiceId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_login, "用户登录");
        context = this;

        // The activity is the listener for all three views; onClick tells them apart by view id.
        tvLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForgot.setOnClickListener(this);

        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * 接收登录身份
     */
    @Subscribe(sticky = true)
    public void onMessage(MessageEvent messageEvent) {
        // The subscription is sticky, so registering in onCreate delivers the last posted
        // MessageEvent at once. An event with a null choiceId leaves choiceId null, and login then
        // takes the user path.
        if (messageEvent.getChoiceId() != null) {
            choiceId = messageEvent.getChoiceId();
            // Only "shanghu" gives the merchant title; any other id shows 用户登录.
            tvTitileName.setText(choiceId.equals("shanghu") ? "商户登录" : "用户登录");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forgot:
                startActivity(new Intent(this, ForgotActivity.class));
                break;
            default:
                // Other ids, such as those in BaseActivity's title bar, go to the base class.
                super.onClick(view);
        }
    }

    /**
     * 手机号登录
     */
    private void login() {
        final String mobile = etMobile.getText().toString();
        final String pass = etPassword.getText().toString();
        // Both checks run before the dialog and the request, so rejected input sends nothing. The
        // text is not trimmed, so input of only spaces passes.
        if (TextUtils.isEmpty(mobile)) {
            CustomToast.showToast(context, "电话号码不能为空", 1000);
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            CustomToast.showToast(context, "密码不能为空", 1000);
            return;
        }
        dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // "mobile" is the same source value that the prefs store under "source" on success.
        Call<LoginBean> call = retrofitService.logIn("mobile", mobile, pass, null, null, null);
        call.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // Dismissed before any check, so the dialog closes whatever the body holds.
                dialog.dismiss();
                // Retrofit gives a null body for a non-2xx response or an empty one.
                if (response.body() == null) {
                    CustomToast.showToast(context, "服务器忙,请稍后再试...", 1000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {

                    String access_token = response.body().getResult().getAccess_token();
                    // The token must be in the map before checkShop runs, because checkShop reads
                    // it from there.
                    ConstantValue.map.put("access_token", access_token);

                    //保存登录信息,下次由ChoiceActivity自动登录
                    SharedPreferences sp = getSharedPreferences("MobileLoginData", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("source", "mobile");
                    editor.putString("mobile", mobile);
                    editor.putString("pass", pass);
                    // commit writes synchronously, so the credentials are stored before the next
                    // screen starts.
                    editor.commit();

                    // Calling equals on the literal keeps a null choiceId (no event received) on
                    // the user path.
                    if ("shanghu".equals(choiceId)) {
                        checkShop();
                    } else {
                        Intent intent = new Intent(context, MainActivity.class);
                        // CLEAR_TASK with NEW_TASK empties the back stack, so Back does not return
                        // to the login screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                } else {
                    CustomToast.showToast(context, response.body().getResult().getMsg(), 1000);
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(context, "服务器忙,请稍后再试...", 1000);
            }
        });
    }

    /**
     * 商户登录检测
     */
    private void checkShop() {
        Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Uses the token that login has just put in the map.
        Call<ShopLonginCheckBean> call = retrofitService.shopLoginCheck(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<ShopLonginCheckBean>() {
            @Override
            public void onResponse(Call<ShopLonginCheckBean> call, Response<ShopLonginCheckBean> response) {
                // No loading dialog is involved here; login's dialog was already dismissed.
                if (response.body() == null) {
                    CustomToast.showToast(context, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {

                    Intent intent = new Intent(context, MerchantActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                } else {
                    CustomToast.showToast(context, response.body().getResult().getMsg(), 2000);
                }
            }

            @Override
            public void onFailure(Call<ShopLonginCheckBean> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showToast(context, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    //解除EventBus注册
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it EventBus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
