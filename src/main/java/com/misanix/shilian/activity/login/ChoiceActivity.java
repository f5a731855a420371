/*
 * Screen where the user picks the ll_shanghu or ll_yonghu entry, then tries to sign in again with
 * login data saved in SharedPreferences before falling back to LoginActivity. A click stores the
 * choice in choiceId, shows a loading dialog and calls loginApp. loginApp reads the mobile, QQ and
 * Wx sets and sends at most one login request. On SUCCESS the access token goes into
 * ConstantValue.map. The next screen depends on choiceId and the reply: MainActivity,
 * BindMobileActivity, LoginActivity (after a sticky MessageEvent), or a checkShop request that
 * leads to MerchantActivity. The click handler and the asynchronous callbacks share the dialog and
 * choiceId fields.
 */
package com.misanix.shilian.activity.login;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.shilian.MainActivity;
import com.misanix.shilian.MyApp;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.merchant.MerchantActivity;
import com.misanix.shilian.bean.login.LoginBean;
import com.misanix.shilian.bean.shop.ShopLonginCheckBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.functions.Action1;

public class ChoiceActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.ll_shanghu)
    LinearLayout llShanghu;
    @BindView(R.id.ll_yonghu)
    LinearLayout llYonghu;
    /**
     * Loading dialog from the latest click. Each callback dismisses whatever this field holds when
     * its reply arrives, so a second click before then replaces the reference.
     */
    private Dialog dialog;
    //关联选择Id
    String choiceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice);
        ButterKnife.bind(this);

        // The status bar is set up once the views are bound. The permission request that follows
        // is asynchronous and does not hold back the click listeners set below.
        initSystemBar();

        // Asks for location, audio recording, external storage and camera at startup. The result
        // does not gate anything on this screen.
        getPrermissions();    //动态获取权限


        llShanghu.setOnClickListener(this);
        llYonghu.setOnClickListener(this);

    }

    /**
     * 初始化系统状态栏
     */
    private void initSystemBar() {
        // On KitKat and later the status bar is made translucent so the tint can show through it.
        // The tint manager is created on every version. ConstantValue.StatusColorWhite must be a
        // string that Color.parseColor accepts, or it throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorWhite));// 设置一个颜色给系统栏
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shanghu:
                // The dialog is shown before loginApp because every path in loginApp dismisses it:
                // at once when nothing is saved, or in a network callback.
                dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
                // choiceId must be set before loginApp, which reads it both right away and later
                // in the callbacks.
                choiceId = "shanghu";
                loginApp();
                break;

            case R.id.ll_yonghu:
                dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
                choiceId = "yonghu";
                loginApp();
                break;
        }
    }


    public void getPrermissions() {
        // requestEach emits one Permission for each name listed. The granted branch is empty, so
        // grants and denials are both ignored.
        RxPermissions.getInstance(this)
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        if (permission.granted) {
                            // 用户已经同意该权限
                        }
                    }
                });
    }

    /**
     * 使用已保存的登录信息登录
     */
    private void loginApp() {

        // A saved set counts as present when any one of its fields is non-empty. Mobile wins over
        // QQ, which wins over Wx. For example, with only a QQ openid and a Wx nickname saved, the
        // QQ login is sent. Only when all eleven fields are empty does the user go straight to
        // LoginActivity with no request.
        SharedPreferences mobile = getSharedPreferences("MobileLoginData", Context.MODE_PRIVATE);
        String mobile_source = mobile.getString("source", null);
        String mobile_tel = mobile.getString("mobile", null);
        String mobile_psw = mobile.getString("pass", null);

        SharedPreferences qq = getSharedPreferences("QQLoginData", Context.MODE_PRIVATE);
        String qq_source = qq.getString("source", null);
        String qq_openid = qq.getString("openid", null);
        String qq_nickname = qq.getString("nickname", null);
        String qq_headimg = qq.getString("headimg", null);

        SharedPreferences wx = getSharedPreferences("WxLoginData", Context.MODE_PRIVATE);
        String wx_source = wx.getString("source", null);
        String wx_openid = wx.getString("openid", null);
        String wx_nickname = wx.getString("nickname", null);
        String wx_headimg = wx.getString("headimg", null);


        //判断用数据空？
        if (TextUtils.isEmpty(mobile_source) && TextUtils.isEmpty(mobile_tel) && TextUtils.isEmpty(mobile_psw)) {
            //mobile空

            //判断QQ空？
            if (TextUtils.isEmpty(qq_source) && TextUtils.isEmpty(qq_openid) && TextUtils.isEmpty(qq_nickname) && TextUtils.isEmpty(qq_headimg)) {
                //QQ空

                //判断微信空？
                if (TextUtils.isEmpty(wx_source) && TextUtils.isEmpty(wx_openid) && TextUtils.isEmpty(wx_nickname) && TextUtils.isEmpty(wx_headimg)) {
                    //微信空

                    if (choiceId.equals("shanghu")) {
                        // With nothing saved, no callback will run, so the dialog has to be closed
                        // here.
                        dialog.dismiss();
                        //切换商户登陆界面
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setChoiceId("shanghu");
                        // Posted sticky so the choice stays available to a subscriber that
                        // registers after this post. It is posted before LoginActivity is started.
                        EventBus.getDefault().postSticky(messageEvent);

                        startActivity(new Intent(this, LoginActivity.class));

                    } else if (choiceId.equals("yonghu")) {
                        dialog.dismiss();
                        //切换用户登陆界面
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setChoiceId("yonghu");
                        EventBus.getDefault().postSticky(messageEvent);

                        startActivity(new Intent(this, LoginActivity.class));

                    }

                } else {

                    // The Wx login sends only openid, nickname and headimg; the phone and password
                    // slots are null. This branch gets Retrofit through MyApp.getContext(), while
                    // the other branches pass the activity.
                    Retrofit retrofit = RetrofitHelper.getInstance(MyApp.getContext()).getRetrofit();
                    RetrofitService retrofitService = retrofit.create(RetrofitService.class);
                    Call<LoginBean> call = retrofitService.logIn("wx", null, null, wx_openid, wx_nickname, wx_headimg);
                    call.enqueue(new Callback<LoginBean>() {
                        @Override
                        public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                            dialog.dismiss();
                            // A non-2xx status or a missing body is treated like a network failure
                            // and shows the same toast.
                            if (!response.isSuccessful() || response.body() == null) {
                                CustomToast.showToast(MyApp.getContext(), "服务器忙,请稍后再试...", 1000);
                                return;
                            }
                            if (response.body().getStatus().equals("SUCCESS")) {

                                String access_token = response.body().getResult().getAccess_token();
                                // The token overwrites any earlier value in the shared
                                // ConstantValue.map, where later requests such as checkShop read
                                // it.
                                ConstantValue.map.put("access_token", access_token);

                                String binding_status = response.body().getResult().getBinding_status();

                                if (choiceId.equals("yonghu")) {
                                    // Only the exact string "false" sends the user to
                                    // BindMobileActivity. Null or any other value goes to
                                    // MainActivity.
                                    if ("false".equals(binding_status)) {
                                        Intent intent = new Intent(MyApp.getContext(), BindMobileActivity.class);
                                        // CLEAR_TASK together with NEW_TASK removes this screen
                                        // and the rest of the task, so Back does not return to the
                                        // choice screen.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);

                                    } else {

                                        Intent intent = new Intent(MyApp.getContext(), MainActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                } else {

                                    // For the shanghu choice, a Wx login does not open
                                    // MerchantActivity. It posts a shanghu event and opens
                                    // LoginActivity without clearing the task.
                                    MessageEvent messageEvent = new MessageEvent();
                                    messageEvent.setChoiceId("shanghu");
                                    EventBus.getDefault().postSticky(messageEvent);

                                    startActivity(new Intent(ChoiceActivity.this, LoginActivity.class));
                                }


                            } else {
                                // A non-SUCCESS reply must still carry a result object, whose
                                // message is shown as it is.
                                CustomToast.showToast(MyApp.getContext(), response.body().getResult().getMsg(), 1000);
                            }
                        }

                        @Override
                        public void onFailure(Call<LoginBean> call, Throwable t) {
                            t.printStackTrace();
                            dialog.dismiss();
                            CustomToast.showToast(MyApp.getContext(), "服务器忙,请稍后再试...", 1000);
                        }
                    });
                }


            } else {
                //QQ有数据
                Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
                RetrofitService retrofitService = retrofit.create(RetrofitService.class);
                // The QQ login mirrors the Wx branch, with "qq" as the source and the saved QQ
                // openid, nickname and headimg.
                Call<LoginBean> call = retrofitService.logIn("qq", null, null, qq_openid, qq_nickname, qq_headimg);
                call.enqueue(new Callback<LoginBean>() {
                    @Override
                    public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {

                        dialog.dismiss();

                        if (!response.isSuccessful() || response.body() == null) {
                            CustomToast.showToast(ChoiceActivity.this, "服务器忙,请稍后再试...", 1000);
                            return;
                        }

                        if (response.body().getStatus().equals("SUCCESS")) {

                            String access_token = response.body().getResult().getAccess_token();
                            ConstantValue.map.put("access_token", access_token);

                            String binding_status = response.body().getResult().getBinding_status();

                            if (choiceId.equals("yonghu")) {
                                if ("false".equals(binding_status)) {
                                    Intent intent = new Intent(ChoiceActivity.this, BindMobileActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);

                                } else {

                                    Intent intent = new Intent(ChoiceActivity.this, MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            } else {

                                // As with Wx, the shanghu choice lands on LoginActivity here
                                // rather than going through checkShop.
                                MessageEvent messageEvent = new MessageEvent();
                                messageEvent.setChoiceId("shanghu");
                                EventBus.getDefault().postSticky(messageEvent);

                                startActivity(new Intent(ChoiceActivity.this, LoginActivity.class));
                            }


                        } else {
                            CustomToast.showToast(ChoiceActivity.this, response.body().getResult().getMsg(), 1000);
                        }

                    }

                    @Override
                    public void onFailure(Call<LoginBean> call, Throwable t) {
                        t.printStackTrace();
                        dialog.dismiss();
                        CustomToast.showToast(ChoiceActivity.this, "服务器忙,请稍后再试...", 1000);
                    }
                });
            }


        } else {
            //mobile有数据
            Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // The mobile login sends the phone and password and leaves the three third-party
            // fields null.
            Call<LoginBean> call = retrofitService.logIn("mobile", mobile_tel, mobile_psw, null, null, null);
            call.enqueue(new Callback<LoginBean>() {
                @Override
                public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {

                    dialog.dismiss();

                    if (!response.isSuccessful() || response.body() == null) {
                        CustomToast.showToast(ChoiceActivity.this, "服务器忙,请稍后再试...", 1000);
                        return;
                    }

                    if (response.body().getStatus().equals("SUCCESS")) {

                        String access_token = response.body().getResult().getAccess_token();
                        // The token must be in the map before checkShop runs, because checkShop
                        // reads it back from there.
                        ConstantValue.map.put("access_token", access_token);

                        // Unlike the QQ and Wx paths, no binding_status is read here, so the
                        // yonghu choice goes straight to MainActivity.
                        if (choiceId.equals("yonghu")) {
                            Intent intent = new Intent(ChoiceActivity.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            // The shanghu choice makes a second request, and MerchantActivity
                            // opens only if that request returns SUCCESS.
                            checkShop();
                        }


                    } else {
                        CustomToast.showToast(ChoiceActivity.this, response.body().getResult().getMsg(), 1000);
                    }


                }

                @Override
                public void onFailure(Call<LoginBean> call, Throwable t) {
                    t.printStackTrace();
                    dialog.dismiss();
                    CustomToast.showToast(ChoiceActivity.this, "服务器忙,请稍后再试...", 1000);
                }
            });

        }
    }

    /**
     * 商户登录检测
     */
    private void checkShop() {
        // Reached only after a successful mobile login. It sends the token that loginApp stored
        // and opens MerchantActivity, clearing the task, only on a SUCCESS status. The loading
        // dialog is already closed by then, so nothing here dismisses it. Toasts here last 2000 ms
        // instead of 1000.
        Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ShopLonginCheckBean> call = retrofitService.shopLoginCheck(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<ShopLonginCheckBean>() {
            @Override
            public void onResponse(Call<ShopLonginCheckBean> call, Response<ShopLonginCheckBean> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    CustomToast.showToast(MyApp.getContext(), "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {

                    Intent intent = new Intent(ChoiceActivity.this, MerchantActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                } else {
                    CustomToast.showToast(MyApp.getContext(), response.body().getResult().getMsg(), 2000);
                }

            }

            @Override
            public void onFailure(Call<ShopLonginCheckBean> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showToast(MyApp.getContext(), "服务器忙,请稍后再试...", 2000);
            }
        });
    }

}
