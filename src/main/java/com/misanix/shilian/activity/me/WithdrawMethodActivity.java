/*
 * Lets the user choose between the "zhifubao" and "yinlian" withdrawal options with two checkboxes
 * that act as a pair. On creation it starts two independent requests, each with its own loading
 * dialog: one reads the "zhifubao" account ID, the other the bank card list, and an option whose
 * data is missing is disabled. Choosing "yinlian" also opens SelectBankCardActivity. On leaving,
 * the choice is posted as a MessageEvent, and for "zhifubao" also the account ID as a
 * WithdrawCodeEvent, which WithdrawActivity receives.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.UserAliAccountBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.MessageEvent;
import com.misanix.shilian.view.WithdrawCodeEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WithdrawMethodActivity extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_pay_method)
    ImageView ivPayMethod;
    @BindView(R.id.cb_zhifubao)
    CheckBox cbZhifubao;
    @BindView(R.id.iv_yinlain_method)
    ImageView ivYinlainMethod;
    @BindView(R.id.cb_yinlian)
    CheckBox cbYinlian;
    private WithdrawMethodActivity mContext;
    /**
     * Bank card list from the last successful checkYinLianInfo response; only used to decide
     * whether the "yinlian" box stays enabled.
     */
    private List<UserBankCardBean.ResultBean> result;
    /**
     * ID of the first entry returned by checkAlipayInfo; stays null until that response arrives,
     * and is what withdrawCode posts.
     */
    private String user_account_id;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_method);
        mContext = this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        // Both requests run at once and may finish in either order; each only enables or disables
        // its own checkbox.
        checkAlipayInfo();
        checkYinLianInfo();
    }

    /**
     * 沉浸状态栏
     */
    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        tvTitileName.setText("选择提现方式");
        ivBack.setOnClickListener(this);
        cbZhifubao.setOnClickListener(this);
        cbYinlian.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Posts the method before the code, then finishes; WithdrawActivity handles both
                // on the main thread before it resumes.
                withdrawMethod();
                withdrawCode();
                finish();
                break;
            case R.id.cb_zhifubao:
                // By the time onClick runs, a CheckBox has already toggled itself, so isChecked is
                // the new state. If "yinlian" is disabled this branch is skipped and the
                // "zhifubao" box toggles on its own.
                if (cbYinlian.isEnabled()) {
                    if (cbZhifubao.isChecked()) {
                        cbYinlian.setChecked(false);
                    } else {
                        // Unchecking "zhifubao" moves the choice to "yinlian", so the bank card
                        // picker opens just as when "yinlian" is picked directly.
                        cbYinlian.setChecked(true);
                        startActivity(new Intent(mContext, SelectBankCardActivity.class));
                    }

                }
                break;
            case R.id.cb_yinlian:
                // Mirror of the branch above. For example, tapping an unchecked "yinlian" box
                // makes it checked, clears "zhifubao" and opens SelectBankCardActivity.
                if (cbZhifubao.isEnabled()) {
                    if (cbYinlian.isChecked()) {
                        cbZhifubao.setChecked(false);
                        startActivity(new Intent(mContext, SelectBankCardActivity.class));
                    } else {
                        cbZhifubao.setChecked(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     *  选择的提现方式
     */
    private void withdrawMethod() {
        MessageEvent messageEvent = new MessageEvent();
        // "zhifubao" wins when both are checked; when neither is checked no event is posted and
        // WithdrawActivity keeps its previous method.
        if (cbZhifubao.isChecked()) {
            messageEvent.setWithdrawMethod("zhifubao");
            EventBus.getDefault().post(messageEvent);
        } else if (cbYinlian.isChecked()) {
            messageEvent.setWithdrawMethod("yinlian");
            EventBus.getDefault().post(messageEvent);
        }
    }

    /**
     *  账号ID
     */
    private void withdrawCode() {
        WithdrawCodeEvent withdrawCodeEvent = new WithdrawCodeEvent();
        // Only the "zhifubao" choice posts an account ID, and it may still be null if
        // checkAlipayInfo has not answered yet.
        if (cbZhifubao.isChecked()) {
            withdrawCodeEvent.setWithdrawCode(user_account_id);
            EventBus.getDefault().post(withdrawCodeEvent);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key posts the method and the account ID, as iv_back does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            withdrawMethod();
            withdrawCode();
            finish();
        }
        return false;
    }

    /**
     * 获取支付宝
     */
    private void checkAlipayInfo() {
        final Dialog dialog = DialogUIUtils.showLoading(this,"加载中...",false,true,true,false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<UserAliAccountBean> call = retrofitService.getUserAliAccount(ConstantValue.map.get("access_token"));
        call.enqueue(new retrofit2.Callback<UserAliAccountBean>() {
            @Override
            public void onResponse(Call<UserAliAccountBean> call, Response<UserAliAccountBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    // Only the first entry of the result list is used; an empty list or an empty
                    // ID disables the "zhifubao" box, which then ignores pairing.
                    if (response.body().getResult().size() != 0) {
                        user_account_id = response.body().getResult().get(0).getUser_account_id();
                        if (user_account_id == null || user_account_id.isEmpty()) {
                            cbZhifubao.setEnabled(false);
                        }
                    } else {
                        cbZhifubao.setEnabled(false);
                    }
                } else {
                    CustomToast.showToast(mContext,"错误码:" + response.body().getErrorCode(),2000);
                    // A non-SUCCESS status closes the screen without posting any event.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<UserAliAccountBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
            }
        });
    }


    /**
     * 获取银联
     */
    private void checkYinLianInfo() {
        final Dialog dialog = DialogUIUtils.showLoading(this,"加载中...",false,true,true,false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<UserBankCardBean> call = retrofitService.getUserBankCard(ConstantValue.map.get("access_token"));

        call.enqueue(new retrofit2.Callback<UserBankCardBean>() {
            @Override
            public void onResponse(Call<UserBankCardBean> call, Response<UserBankCardBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    result = response.body().getResult();
                    // A null or empty list disables the "yinlian" box; unlike checkAlipayInfo, a
                    // failed status here shows the error but keeps the screen open.
                    if (result == null || result.isEmpty()) {
                        cbYinlian.setEnabled(false);
                    }
                } else {
                    CustomToast.showToast(mContext,"错误码:" + response.body().getErrorCode(),2000);
                }
            }

            @Override
            public void onFailure(Call<UserBankCardBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
            }
        });

    }
}
