/*
 * Lets the user set a payment password by sending the phone number, a texted validation code and
 * the password typed twice to the server. The send-code button runs SendCode, which requests a
 * code and, on success, starts a countdown on that button; the confirm button runs setPayPsw,
 * which checks that no field is empty and then posts the save request. Each click first shows a
 * loading dialog that every branch of the called method dismisses, so the dialog must exist before
 * the method runs. The server's reply to a save appears in a centred popup that dims the window
 * until it is dismissed.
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

/**
 * One onClick serves the back arrow, the send-code button, the confirm button and the OK button
 * inside the result popup.
 */
public class PswSetActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.iv_psw_code)
    ImageView ivPswCode;
    @BindView(R.id.et_validate_code)
    EditText etValidateCode;
    @BindView(R.id.tv_send_validate_code)
    TextView tvSendValidateCode;
    @BindView(R.id.et_psw01)
    EditText etPsw01;
    @BindView(R.id.et_psw02)
    EditText etPsw02;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Holds this activity so the anonymous Retrofit callbacks can pass it to RetrofitHelper and
     * CustomToast, where a bare this would be the callback.
     */
    private PswSetActivity context;
    /**
     * Read again from etMobile in both SendCode and setPayPsw, so each request sends whatever the
     * field holds at click time.
     */
    private String mobile;
    /**
     * Kept apart from dialogCode so a code request and a save each dismiss only their own loading
     * dialog.
     */
    private Dialog dialogSetPsw;
    /**
     * Replaced each time showPopupWindow runs; the tv_popup_ok case in onClick dismisses the
     * latest one.
     */
    private PopupWindow popupWindow;
    private TextView tvPopupContent;
    private TextView tvPopupOk;
    private Dialog dialogCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the views up in this
        // content; initView must follow bind because it uses the bound fields.
        setContentView(R.layout.activity_psw_set);
        context = this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
    }

    private void initSystemBar() {
        //Android4.4及以上启用半透明状态栏
        if (Build.VERSION.SDK_INT >= 19) {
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
        tvTitileName.setText("支付密码设置");
        ivBack.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvSendValidateCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // The dialog is assigned before setPayPsw runs because every path in setPayPsw
                // calls dialogSetPsw.dismiss().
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
            // This view lives in the popup layout, not the activity; it reaches here only because
            // showPopupWindow registers this activity as its click listener.
            case R.id.tv_popup_ok:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void SendCode() {
        // Only emptiness is checked here; any non-empty text is sent as the phone number.
        mobile = etMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            dialogCode.dismiss();
            CustomToast.showToast(context, "手机号码不能为空", 1500);
        } else {
            Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            Call<ValidateCodeBean> call = retrofitService.SendCode(mobile, "retrieval");
            call.enqueue(new Callback<ValidateCodeBean>() {
                @Override
                public void onResponse(Call<ValidateCodeBean> call, Response<ValidateCodeBean> response) {
                    dialogCode.dismiss();
                    if (response.body() == null) {
                        CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                        return;
                    }
                    // The countdown starts only on SUCCESS, so a rejected request leaves the
                    // button as it was and toasts the server's message instead.
                    if (response.body().getStatus().equals("SUCCESS")) {
                        // The countdown is given the send button with 60000 and 1000 milliseconds.
                        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(tvSendValidateCode, 60000, 1000);
                        mCountDownTimerUtils.start();
                        CustomToast.showToast(context, "发送成功请查看验证码", 1000);
                    } else {
                        CustomToast.showToast(context, response.body().getResult().getMsg(), 1000);
                    }
                }

                @Override
                public void onFailure(Call<ValidateCodeBean> call, Throwable t) {
                    t.printStackTrace();
                    // Network failures also dismiss the loading dialog, so the screen never stays
                    // blocked.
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

        // Fields are checked in order: mobile, code, then both passwords; the first empty one
        // dismisses the dialog and stops with a toast. The two passwords are not compared here;
        // both go to the server as pass and passbak.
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
            // The code travels as an int, so leading zeros are dropped: "012345" becomes 12345.
            int code = Integer.parseInt(etValidateCode.getText().toString());
            Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // The access token comes from the shared ConstantValue.map; if the key is absent, get
            // returns null and null is sent.
            Call<SavePayPassBean> call = retrofitService.savePayPass(ConstantValue.map.get("access_token"), mobile, code, pass, passbak, 0);
            call.enqueue(new Callback<SavePayPassBean>() {
                @Override
                public void onResponse(Call<SavePayPassBean> call, Response<SavePayPassBean> response) {
                    dialogSetPsw.dismiss();
                    if (response.body() == null) {
                        CustomToast.showToast(context, "服务器忙,请稍后再试...", 1500);
                        return;
                    }
                    if (response.body().getStatus().equals("SUCCESS")) {
                        // Either outcome shows the server's message in the popup; only a network
                        // failure or an empty reply uses a toast.
                        showPopupWindow(response.body().getResult().getMsg());
                    } else {
                        showPopupWindow(response.body().getResult().getMsg());
                    }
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

    private void showPopupWindow(String msg) {

        View contentView;
        // A new popup view is inflated on every call, and the field references are repointed to
        // it.
        contentView = LayoutInflater.from(this).inflate(R.layout.withdraw_popup, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key input, such as the back key, while it is shown.
        popupWindow.setFocusable(true);
        tvPopupContent = (TextView) contentView.findViewById(R.id.tv_popup_content);
        tvPopupOk = (TextView) contentView.findViewById(R.id.tv_popup_ok);

        tvPopupContent.setText(msg);
        tvPopupOk.setOnClickListener(this);
        // Dims the window to half opacity while the popup is up; the dismiss listener below
        // restores it to 1.
        setBackgroundAlpha(0.5f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);//恢复屏幕透明度
                popupWindow.dismiss();
            }
        });

        // viewBg is inflated from another layout and serves only as the parent argument to
        // showAtLocation, which centres the popup with zero offset.
        View viewBg = LayoutInflater.from(this).inflate(R.layout.activity_points_trans, null);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(viewBg, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 1f is fully opaque and 0.5f is half
        // transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
