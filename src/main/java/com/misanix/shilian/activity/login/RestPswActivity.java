/*
 * Sets a new login password for the phone number passed in through the "mobile" Intent extra.
 * onCreate reads the extra and binds the views. Tapping OK runs restPsw, which checks the two
 * entries locally and then sends them through Retrofit. On success the server's message is shown,
 * and after 1.5 s ChoiceActivity opens and this screen closes. On failure the server's message or
 * a busy notice is shown.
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
import com.misanix.shilian.bean.login.RestPswBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RestPswActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds this activity for use as the Context in toasts and in RetrofitHelper inside the
     * callback.
     */
    private RestPswActivity context;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.et_password01)
    EditText etPassword01;
    @BindView(R.id.et_password02)
    EditText etPassword02;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Set only from the Intent extra and null if the extra is missing. restPsw treats that as
     * empty and refuses to send.
     */
    private String mobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest_password);
        context = this;
        ButterKnife.bind(this);
        initSystemBar();

        // TextUtils.isEmpty returns true for null, so a missing extra shows the empty-password
        // toast instead of making a request.
        mobile = getIntent().getStringExtra("mobile");

        ivBack.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        // Set in code, this title replaces whatever text the layout gives the view.
        tvTitileName.setText("找回登录密码");
    }


    /**
     * 设置状态栏颜色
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
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));// 状态栏所需颜色
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_ok:
                restPsw();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void restPsw() {
        String password01 = etPassword01.getText().toString();
        String password02 = etPassword02.getText().toString();
        // Emptiness is checked before equality. For example, "abc" and "abd" pass the first test
        // and fail the second, giving the mismatch toast. Each return stops before any network
        // call.
        if(TextUtils.isEmpty(mobile)||TextUtils.isEmpty(password01)||TextUtils.isEmpty(password02)){
            CustomToast.showToast(context,"密码不能为空",1500);
            return;
        }else if(!password01.equals(password02)){
            CustomToast.showToast(context,"输入密码不一致",1500);
            return;
        }

        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Both password fields are sent even though they have already been checked equal, followed
        // by two null arguments.
        Call<RestPswBean> call = retrofitService.restPsw(mobile,password01,password02,null,null);
        call.enqueue(new Callback<RestPswBean>() {
            @Override
            public void onResponse(Call<RestPswBean> call, Response<RestPswBean> response) {
                // Unlike registration, success also shows the server's own message from
                // getResult().getMsg().
                if(response.body() == null){
                    CustomToast.showToast(context,"服务器忙,请稍后再试...",1500);
                    return;
                }
                if(response.body().getStatus().equals("SUCCESS")){
                    CustomToast.showToast(context,response.body().getResult().getMsg(),1500);
                    // The 1500 ms delay matches the toast duration, and finish removes this screen
                    // so Back does not return to it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(RestPswActivity.this,ChoiceActivity.class));
                            finish();
                        }
                    },1500);
                }else {
                    CustomToast.showToast(context,response.body().getResult().getMsg(),1500);
                }
            }

            @Override
            public void onFailure(Call<RestPswBean> call, Throwable t) {
                // Network or parsing failures log the stack trace and show a generic busy message.
                t.printStackTrace();
                CustomToast.showToast(context,"服务器忙,请稍后再试...",1500);
            }
        });
    }
}
