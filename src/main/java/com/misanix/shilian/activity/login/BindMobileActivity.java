/*
 * Lets a user bind a phone number through three chained server calls: request an SMS code, verify
 * it, then bind the number to the account identified by a stored access token. sendCode and
 * checkCode start from the two click targets, and checkCode calls bindMobile only after the server
 * accepts the code. A successful bind sends the user to MainActivity in a new task. All calls go
 * through the shared RetrofitHelper instance and report results with short toasts.
 */
package com.misanix.shilian.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.MainActivity;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.login.BindMobileBean;
import com.misanix.shilian.bean.login.CheckCodeBean;
import com.misanix.shilian.bean.login.ValidateCodeBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CountDownTimerUtils;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BindMobileActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_validate_code)
    EditText etValidateCode;
    @BindView(R.id.tv_send_validate_code)
    TextView tvSendValidateCode;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Holds this activity so the anonymous callbacks and runnables can pass it as a Context.
     */
    private BindMobileActivity context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        context = this;
        ButterKnife.bind(this);
        initSystemBar();

        initView();
    }

    /**
     * 初始化系统导航栏
     */
    private void initSystemBar() {
        //设置透明状态栏(在SDK版本为19以上版本时)
        if (Build.VERSION.SDK_INT >= 19) {
            //透明状态栏
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // No setStatusBarAlpha call follows here, unlike the guide and splash screens.
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    /**
     * 初始化标题栏
     */
    private void initView() {
        // The back arrow is hidden, so the layout offers no way back from this screen.
        ivBack.setVisibility(View.GONE);
        tvTitileName.setText("绑定手机号");

        tvSendValidateCode.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two registered in initView match no case and do nothing.
        switch (view.getId()) {
            case R.id.tv_send_validate_code:
                //发送验证码
                sendCode();
                break;
            case R.id.tv_ok:
                checkCode();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        String mobile = etMobile.getText().toString();

        // Empty input is rejected on the device with a toast, and no request is sent.
        if (TextUtils.isEmpty(mobile)) {
            CustomToast.showToast(context, "电话号码不能为空", 1000);
        } else {
            Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // The second argument is a fixed type string sent along with the mobile number.
            Call<ValidateCodeBean> call = retrofitService.SendCode(mobile, "retrieval");
            call.enqueue(new Callback<ValidateCodeBean>() {
                @Override
                public void onResponse(Call<ValidateCodeBean> call, Response<ValidateCodeBean> response) {
                    if (response.body() == null) {
                        CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                        return;
                    }
                    if (response.body().getStatus().equals("SUCCESS")) {
                        //开始验证码倒计时
                        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(tvSendValidateCode, 60000, 1000);
                        mCountDownTimerUtils.start();

                        CustomToast.showToast(context, "发送成功请查看验证码", 1000);
                    } else {
                        // Non-SUCCESS responses show the server's own message taken from the
                        // result object.
                        CustomToast.showToast(context, response.body().getResult().getMsg(), 1000);
                    }
                }

                @Override
                public void onFailure(Call<ValidateCodeBean> call, Throwable t) {
                    t.printStackTrace();
                    CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                }
            });
        }
    }

    /**
     * 校验验证码
     */
    private void checkCode() {
        String mobile = etMobile.getText().toString();
        String code = etValidateCode.getText().toString();

        // Both fields must be non-empty before the code is sent for checking.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
            CustomToast.showToast(context, "电话号码或验证码不能为空", 1500);
        } else {
            Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            Call<CheckCodeBean> call = retrofitService.checkCode(mobile, code);
            call.enqueue(new Callback<CheckCodeBean>() {
                @Override
                public void onResponse(Call<CheckCodeBean> call, Response<CheckCodeBean> response) {
                    if (response.body() == null) {
                        CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                        return;
                    }
                    if (response.body().getStatus().equals("SUCCESS")) {
                        // Binding runs only after the server accepts the code, so the check and
                        // the bind are two separate requests.
                        bindMobile();//绑定手机号
                    } else {
                        CustomToast.showToast(context, response.body().getResult().getMsg(), 1000);
                    }
                }

                @Override
                public void onFailure(Call<CheckCodeBean> call, Throwable t) {
                    t.printStackTrace();
                    CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                }
            });
        }
    }

    /**
     * 绑定手机号
     */
    private void bindMobile() {
        // The token comes from the shared static ConstantValue.map. If it or the number is empty,
        // the method returns with no request and no message.
        String accessToken = ConstantValue.map.get("access_token");
        // Read from the field again rather than passed in from checkCode, so the bound number is
        // whatever the field holds when the check response arrives.
        String mobile = etMobile.getText().toString();

        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(mobile)) {
            Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            Call<BindMobileBean> call = retrofitService.bindMobile(accessToken, mobile);
            call.enqueue(new Callback<BindMobileBean>() {
                @Override
                public void onResponse(Call<BindMobileBean> call, Response<BindMobileBean> response) {
                    if (response.body() == null) {
                        CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                        return;
                    }
                    if (response.body().getStatus().equals("SUCCESS")) {
                        CustomToast.showToast(context, response.body().getResult().getMsg(), 1000);

                        // The 1500 ms delay lets the 1000 ms success toast show before the screen
                        // changes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //跳转到首页
                                Intent intent = new Intent(context, MainActivity.class);
                                // NEW_TASK with CLEAR_TASK replaces the whole task with
                                // MainActivity, so Back cannot return to this screen or to earlier
                                // login screens.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }, 1500);

                    } else {
                        CustomToast.showToast(context, response.body().getResult().getMsg(), 1000);
                    }
                }

                @Override
                public void onFailure(Call<BindMobileBean> call, Throwable t) {
                    t.printStackTrace();
                    CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                }
            });
        }
    }
}
