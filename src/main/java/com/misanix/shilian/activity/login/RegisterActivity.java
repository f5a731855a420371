/*
 * Runs the sign-up screen. The user enters a phone number and asks the server for a validation
 * code, then enters that code and a password twice to create an account, with both calls sent
 * through Retrofit. A sticky EventBus MessageEvent supplies choiceId, and onClick checks it before
 * registering. Every result is shown as a toast. After a successful registration LoginActivity
 * opens two seconds later. The activity is subscribed to EventBus from onCreate until onDestroy.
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
import com.misanix.shilian.R;
import com.misanix.shilian.bean.login.RegisterBean;
import com.misanix.shilian.bean.login.ValidateCodeBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CountDownTimerUtils;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds this activity so it can serve as the Context for toasts and RetrofitHelper, including
     * inside the anonymous Retrofit callbacks.
     */
    private RegisterActivity context;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_password01)
    EditText etPassword01;
    @BindView(R.id.tv_send_validate_code)
    TextView tvSendValidateCode;
    @BindView(R.id.et_password02)
    EditText etPassword02;
    @BindView(R.id.tv_register_next)
    TextView tvRegisterNext;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_validate_code)
    EditText etValidateCode;

    private String mobile;
    /**
     * Set only by onMessage. Because that subscription is sticky, a previously posted MessageEvent
     * is delivered while EventBus.register runs in onCreate.
     */
    private String choiceId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        context = this;
        // Must run before the listener lines below, because it fills the @BindView fields they
        // use.
        ButterKnife.bind(this);
        //注册EventBus
        EventBus.getDefault().register(this);
        initSystemBar();
        // All five clickable views share this activity as their listener, and onClick tells them
        // apart by view id.
        ivBack.setOnClickListener(this);
        tvRegisterNext.setOnClickListener(this);
        tvExplain.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvSendValidateCode.setOnClickListener(this);
    }

    /**
     * 设置状态栏颜色
     */
    private void initSystemBar() {
        // The translucent status flag is set only on KitKat (API 19) and later, but the tint
        // manager is configured on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));// 状态栏所需颜色
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_send_validate_code:
                sendCode();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                // Finishing here removes the sign-up screen, so Back from ChoiceActivity does not
                // return to it.
                startActivity(new Intent(this,ChoiceActivity.class));
                finish();
                break;
            case R.id.tv_register_next:
                // Only the value "yonghu" starts registration; for any other choiceId the tap does
                // nothing.
                if(choiceId.equals("yonghu")){
                    registerUser();
                }
                break;
            case R.id.tv_explain:
               startActivity(new Intent(this,ExplainActivity.class));
                break;
        }
    }

    private void sendCode() {
        String mobile = etMobile.getText().toString();
        if(TextUtils.isEmpty(mobile)){
            CustomToast.showToast(context,"电话号码不能为空",1000);
        }else {
            Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
            Call<ValidateCodeBean> call = retrofit.create(RetrofitService.class).SendCode(mobile,"register");

            // enqueue sends the request in the background, and Retrofit on Android delivers the
            // callback on the main thread, so views and toasts can be touched in it.
            call.enqueue(new Callback<ValidateCodeBean>() {
                @Override
                public void onResponse(Call<ValidateCodeBean> call, Response<ValidateCodeBean> response) {
                    // Only a status of exactly "SUCCESS" counts as sent; any other status shows
                    // the server's own message from getResult().getMsg().
                    if(response.body() == null){
                        CustomToast.showToast(context,"服务器忙,请稍后再试......",1000);
                        return;
                    }
                    if(response.body().getStatus().equals("SUCCESS")){
                        //创建倒计时类
                        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(tvSendValidateCode,60000,1000);
                        mCountDownTimerUtils.start();
                        CustomToast.showToast(context,"发送成功请查看验证码",1000);
                    }else {
                        CustomToast.showToast(context,response.body().getResult().getMsg(),1000);
                    }
                }

                @Override
                public void onFailure(Call<ValidateCodeBean> call, Throwable t) {
                    t.printStackTrace();
                    // Network or parsing failures end here: the stack trace goes to the log and
                    // the user sees a generic busy message.
                    CustomToast.showToast(context,"服务器忙,请稍后再试......",1000);
                }
            });
        }

    }

    /**
     * 注册用户
     */

    private void registerUser() {
        String mobile = etMobile.getText().toString();
        String code = etValidateCode.getText().toString();
        String pass = etPassword01.getText().toString();
        String passbak = etPassword02.getText().toString();
        // Only the code and the two password fields are checked for emptiness here; the phone
        // number and both passwords are passed to the server as typed.
        if(TextUtils.isEmpty(code)||TextUtils.isEmpty(pass)||TextUtils.isEmpty(passbak)){
            CustomToast.showToast(context,"验证码或密码不能为空",1000);
        }else {
            Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // The argument order is the literal "mobile", then the number, the code, the password
            // and its confirmation.
            Call<RegisterBean> call = retrofitService.register("mobile",mobile,code,pass,passbak);
            call.enqueue(new Callback<RegisterBean>() {
                @Override
                public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                    if(response.body() == null){
                        CustomToast.showToast(context,"服务器忙,请稍后再试...",1000);
                        return;
                    }
                    if(response.body().getStatus().equals("SUCCESS")){
                        CustomToast.showToast(RegisterActivity.this,"注册成功",2000);
                        // The Handler is created in the main-thread callback, so the Runnable also
                        // runs there. The 2000 ms delay matches the toast length, and this
                        // activity is not finished.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(RegisterActivity.this,LoginActivity.class));
                            }
                        },2000);

                    }else {
                        CustomToast.showToast(context,response.body().getResult().getMsg(),1000);
                    }

                }

                @Override
                public void onFailure(Call<RegisterBean> call, Throwable t) {
                    t.printStackTrace();
                    CustomToast.showToast(context,"服务器忙,请稍后再试...",1000);
                }
            });
        }
    }

    /**
     * 接收注册身份
     * @param messageEvent
     */
    @Subscribe(sticky = true)
    public void onMessage(MessageEvent messageEvent) {
        // Overwrites any earlier value, so the most recent MessageEvent decides whether
        // registration runs.
        choiceId = messageEvent.getChoiceId();
    }
    //解除EventBus注册
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so EventBus keeps no reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
