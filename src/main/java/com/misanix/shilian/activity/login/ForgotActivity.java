/*
 * First step of password recovery: the user enters a phone number, asks for a code, then submits
 * the number and code together. sendCode asks the server to send a code of type "retrieval" and
 * starts a countdown on the send button only on SUCCESS. checkCode verifies the pair and, on
 * SUCCESS, opens RestPswActivity with the number in the "mobile" extra. Both methods read the
 * fields at the moment of the click and keep no state between the two requests.
 */
package com.misanix.shilian.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.misanix.shilian.R;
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

public class ForgotActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_send_validate_code)
    TextView tvSendValidateCode;
    @BindView(R.id.et_validate_code)
    EditText etValidateCode;
    @BindView(R.id.tv_forgot_next)
    TextView tvForgotNext;

    /**
     * Typed reference to this activity, used by RetrofitHelper and by the toasts inside callbacks,
     * where "this" would mean the callback.
     */
    private ForgotActivity context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        context = this;
        ButterKnife.bind(this);

        initSystemBar();

        ivBack.setOnClickListener(this);
        tvSendValidateCode.setOnClickListener(this);
        tvForgotNext.setOnClickListener(this);

        tvTitileName.setText("找回登录密码");
    }

    /**
     * 初始化系统状态栏
     */
    private void initSystemBar() {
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_validate_code:
                sendCode();
                break;
            case R.id.tv_forgot_next:
                checkCode();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {

        // Only emptiness is checked here. Any other text, including spaces, is sent for the server
        // to accept or reject.
        final String mobile = etMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            CustomToast.showToast(context, "电话号码不能为空", 1000);
        } else {
            Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);

            Call<ValidateCodeBean> call = retrofitService.SendCode(mobile, "retrieval");
            call.enqueue(new Callback<ValidateCodeBean>() {
                @Override
                public void onResponse(Call<ValidateCodeBean> call, Response<ValidateCodeBean> response) {

                    // A non-2xx status or a missing body shows the busy toast and leaves the send
                    // button untouched.
                    if (!response.isSuccessful() || response.body() == null) {
                        CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                        return;
                    }
                    if (response.body().getStatus().equals("SUCCESS")) {

                        // The countdown starts only after the server reports SUCCESS, so a
                        // rejected or failed send leaves the button as it was. It is given 60000
                        // and 1000 as its two times. Each successful send creates a new timer.
                        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(tvSendValidateCode, 60000, 1000);
                        mCountDownTimerUtils.start();

                        CustomToast.showToast(context, "发送成功请查看验证码", 1000);
                    } else {
                        // A reply whose status is not SUCCESS must carry a result whose message is
                        // shown.
                        CustomToast.showToast(context, response.body().getResult().getMsg(), 1000);
                    }
                }

                @Override
                public void onFailure(Call<ValidateCodeBean> call, Throwable t) {
                    // A network failure prints the stack trace and shows the same busy toast. No
                    // countdown is started.
                    t.printStackTrace();
                    CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                }
            });
        }
    }

    private void checkCode() {

        // mobile is final because the callback passes it on to RestPswActivity. It holds the
        // field's text at the moment of the click.
        final String mobile = etMobile.getText().toString();
        String vaCode = etValidateCode.getText().toString();

        // One toast covers either field being empty and is shown for 1500 ms.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(vaCode)) {
            CustomToast.showToast(context, "电话号码或验证码不能为空", 1500);
        } else {

            Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            Call<CheckCodeBean> call = retrofitService.checkCode(mobile, vaCode);
            call.enqueue(new Callback<CheckCodeBean>() {
                @Override
                public void onResponse(Call<CheckCodeBean> call, Response<CheckCodeBean> response) {
                    if (!response.isSuccessful() || response.body() == null) {
                        CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                        return;
                    }
                    if (response.body().getStatus().equals("SUCCESS")) {

                        // The task is not cleared, so Back from RestPswActivity returns to this
                        // screen.
                        Intent intent = new Intent(ForgotActivity.this, RestPswActivity.class);
                        intent.putExtra("mobile", mobile);
                        startActivity(intent);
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
}
