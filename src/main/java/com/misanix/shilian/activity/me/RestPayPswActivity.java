/*
 * Resets the payment password through a verification-code check sent to a mobile number. The user
 * enters a number and asks for a code, and once the server accepts, a 60-second countdown runs on
 * the send button. The code and the new password, typed twice, are then submitted together with
 * the stored access token. Each button click first shows its own loading dialog and stores it in a
 * field, and the matching request method dismisses that dialog on every outcome. The server's
 * reply message appears in a centred popup that dims the screen until it is closed.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.login.ValidateCodeBean;
import com.misanix.shilian.bean.me.SavePayPassBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CountDownTimerUtils;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RestPayPswActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_psw02)
    EditText etPsw02;
    @BindView(R.id.iv_psw_code)
    ImageView ivPswCode;
    @BindView(R.id.et_psw01)
    EditText etPsw01;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_validate_code)
    EditText etValidateCode;
    @BindView(R.id.tv_send_validate_code)
    TextView tvSendValidateCode;

    /**
     * Alias for this activity, used as the context for toasts and RetrofitHelper inside the
     * callbacks.
     */
    private RestPayPswActivity context;
    /**
     * Read fresh from etMobile by both SendCode and setPayPsw, so editing the number between the
     * two steps changes what is sent.
     */
    private String mobile;
    private PopupWindow popupWindow;
    /**
     * Recreated together with popupWindow on each showPopupWindow call.
     */
    private TextView tvPopupContent;
    private TextView tvPopupOk;
    /**
     * Assigned in onClick just before SendCode runs. SendCode relies on it being set, because
     * every one of its branches dismisses it.
     */
    private Dialog dialogCode;
    /**
     * Follows the same contract as dialogCode, but for setPayPsw.
     */
    private Dialog dialogSetPsw;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest_pay_psw);
        context = this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
    }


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
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {

        tvTitileName.setText("重置支付密码");

        ivBack.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvSendValidateCode.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // The dialog is assigned before the request method is called, since that method
                // also dismisses it when validation fails.
                dialogSetPsw = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
                setPayPsw();
                break;
            case R.id.tv_send_validate_code:
                dialogCode = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
                SendCode();
                break;
            case R.id.iv_back:
                finish();
                break;
            // tv_popup_ok lives in the popup layout, not in the activity. showPopupWindow
            // registers this activity as its click listener, so the same switch handles it.
            case R.id.tv_popup_ok:
                popupWindow.dismiss();

                break;
        }
    }


    private void SendCode() {
        mobile = etMobile.getText().toString();
        // An empty number stops before any network call: the dialog is closed and a toast asks for
        // a number.
        if (TextUtils.isEmpty(mobile)) {
            dialogCode.dismiss();
            CustomToast.showToast(context, "手机号码不能为空", 1500);
        } else {

            //创建一个Retrofit
            Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // The second argument names the purpose of the code and is passed to the server
            // exactly as written.
            Call<ValidateCodeBean> call = retrofitService.SendCode(mobile, "retrieval");
            call.enqueue(new Callback<ValidateCodeBean>() {
                @Override
                public void onResponse(Call<ValidateCodeBean> call, Response<ValidateCodeBean> response) {
                    dialogCode.dismiss();
                    if (response.body() == null) {
                        CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                        return;
                    }
                    if (response.body().getStatus().equals("SUCCESS")) {
                        // Runs for 60000 ms with a 1000 ms tick, which is sixty one-second steps
                        // shown on the send button. It starts only after a SUCCESS reply, so a
                        // rejected request starts no countdown.
                        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(tvSendValidateCode, 60000, 1000);
                        mCountDownTimerUtils.start();
                        CustomToast.showToast(context, "发送成功请查看验证码", 1000);
                    } else
                        CustomToast.showToast(context, response.body().getResult().getMsg(), 1000);
                }

                @Override
                public void onFailure(Call<ValidateCodeBean> call, Throwable t) {
                    t.printStackTrace();
                    dialogCode.dismiss();
                    CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                }
            });
        }

    }


    private void setPayPsw() {
        mobile = etMobile.getText().toString();
        String pass = etPsw01.getText().toString();
        String passbak = etPsw02.getText().toString();

        // Checks run in the order mobile, code, then both password fields, and the first empty one
        // is reported. The two passwords are not compared here; both are sent to the server.
        if (TextUtils.isEmpty(mobile)) {
            dialogSetPsw.dismiss();
            CustomToast.showToast(context, "手机号码不能为空", 1500);
        } else if (TextUtils.isEmpty(etValidateCode.getText().toString())) {
            dialogSetPsw.dismiss();
            CustomToast.showToast(context, "验证码不能为空", 1500);
        } else if (TextUtils.isEmpty(etPsw01.getText().toString()) || TextUtils.isEmpty(etPsw02.getText().toString())) {
            dialogSetPsw.dismiss();
            CustomToast.showToast(context, "密码不能为空", 1500);
        } else {
            // The code is sent as an int, so the typed text is converted numerically; for example,
            // "0123" becomes 123.
            int code = Integer.parseInt(etValidateCode.getText().toString());

            //创建一个Retrofit
            Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // Along with the token, mobile number, code and both password strings, a literal 1 is
            // passed through as the last argument.
            Call<SavePayPassBean> call = retrofitService.savePayPass(ConstantValue.map.get("access_token"), mobile, code, pass, passbak, 1);
            call.enqueue(new Callback<SavePayPassBean>() {
                @Override
                public void onResponse(Call<SavePayPassBean> call, Response<SavePayPassBean> response) {
                    dialogSetPsw.dismiss();
                    if (response.body() == null) {
                        CustomToast.showToast(context, "服务器忙,请稍后再试...", 1500);
                        return;
                    }
                    // Both branches show the server's message in the same popup, so success and
                    // rejection differ only in the text.
                    if (response.body().getStatus().equals("SUCCESS"))
                        showPopupWindow(response.body().getResult().getMsg());
                    else
                        showPopupWindow(response.body().getResult().getMsg());
                }

                @Override
                public void onFailure(Call<SavePayPassBean> call, Throwable t) {
                    t.printStackTrace();
                    dialogSetPsw.dismiss();
                    CustomToast.showToast(context, "服务器忙,请稍后再试...", 1500);
                }
            });
        }


    }

    /**
     * Builds a full-width popup showing msg with an OK button routed to onClick. The window is
     * dimmed to half alpha before the popup shows, and the dismiss listener restores full opacity
     * however the popup closes.
     */
    private void showPopupWindow(String msg) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.withdraw_popup, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);

        tvPopupContent = (TextView) contentView.findViewById(R.id.tv_popup_content);
        tvPopupOk = (TextView) contentView.findViewById(R.id.tv_popup_ok);
        tvPopupContent.setText(msg);
        tvPopupOk.setOnClickListener(this);

        //设置backgroundAlpha窗口背景的alpha值，0.0-1.0
        setBackgroundAlpha(0.5f);
        // Restoring the alpha here rather than in the OK handler ensures the screen brightens no
        // matter which path closes the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });
        //显示位置
        View viewBg = LayoutInflater.from(this).inflate(R.layout.activity_points_trans, null);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);//设置是否允许外部点击
        popupWindow.showAtLocation(viewBg, Gravity.CENTER, 0, 0);
    }

    /**
     * Sets the alpha of the activity window itself, ranging from 0.0 (transparent) to 1.0
     * (opaque), so all of its views fade together.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
