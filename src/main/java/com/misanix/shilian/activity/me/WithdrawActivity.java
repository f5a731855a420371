/*
 * Lets the user request a withdrawal: enter an amount, pick a withdrawal method and account, see
 * the available balance, then submit. Choosing a method opens WithdrawMethodActivity, which posts
 * a MessageEvent and a WithdrawCodeEvent over EventBus instead of returning an activity result.
 * The two subscribers store these in withdrawMethod and withdrawCode and update the method label.
 * Each onResume then runs initData, which uses withdrawCode to fetch the account and balance.
 * withdraw() reads the amount field and the method label and sends both with the access token from
 * ConstantValue.map.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.UserWithdrawPageBean;
import com.misanix.shilian.bean.merchant.WithdrawBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.EditInputFilter;
import com.misanix.shilian.view.MessageEvent;
import com.misanix.shilian.view.WithdrawCodeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WithdrawActivity extends AppCompatActivity implements View.OnClickListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_withdraw_method)
    ImageView ivWithdrawMethod;
    @BindView(R.id.tv_withdraw_method)
    TextView tvWithdrawMethod;
    @BindView(R.id.rl_withdraw_method)
    RelativeLayout rlWithdrawMethod;
    @BindView(R.id.tv_account_code)
    TextView tvAccountCode;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_withdraw_explanation)
    TextView tvWithdrawExplanation;
    /**
     * Always this activity; callbacks and anonymous classes use it as the Context, where this
     * would mean the callback object.
     */
    private WithdrawActivity mContext;

    /**
     * Last key received from a MessageEvent: "zhifubao", "yinlian" or whatever the event held,
     * possibly null; only used to pick the icon and label.
     */
    private String withdrawMethod;
    /**
     * Account ID from the latest WithdrawCodeEvent; while null or empty, initData makes no
     * request, so the account and balance views keep their initial state.
     */
    private String withdrawCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        mContext = this;
        ButterKnife.bind(this);
        // Registered in onCreate and removed only in onDestroy, so events posted while
        // WithdrawMethodActivity is on top still reach this stopped activity.
        EventBus.getDefault().register(this);
        initSystemBar();
        initView();
    }

    /**
     * 沉浸状态栏
     */
    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            // On KitKat and later the status bar is made translucent so the tint drawn by
            // SystemBarTintManager shows through it; on older versions only the tint manager call
            // runs.
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        tvTitileName.setText("提现");
        ivBack.setOnClickListener(this);
        rlWithdrawMethod.setOnClickListener(this);
        tvWithdraw.setOnClickListener(this);
        tvWithdrawExplanation.setOnClickListener(this);
        InputFilter[] filters = {new EditInputFilter()};
        // The amount field accepts only what EditInputFilter lets through; this replaces any
        // filters set in the layout.
        etMoney.setFilters(filters);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_withdraw_method:
                // The picker's choice comes back as EventBus events that are delivered before this
                // activity resumes.
                startActivity(new Intent(this, WithdrawMethodActivity.class));
                break;
            case R.id.tv_withdraw:
                withdraw();
                break;
            case R.id.tv_withdraw_explanation:
                startActivity(new Intent(mContext,WithdrawExplanationActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 申请提现
     */
    private void withdraw() {
        // The loading dialog opens before validation, so every branch below must dismiss it,
        // including both early exits.
        Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        String money = etMoney.getText().toString();
        // The visible label is both the check for "no method chosen" and the value sent to the
        // server, so the label text set in onMessage is what the request carries.
        String withDraw = tvWithdrawMethod.getText().toString();
        if (money.isEmpty()) {
            CustomToast.showToast(mContext, "请输入提现金额", 2000);
            dialog.dismiss();
        } else if (withDraw.equals("请选择提现方式")){
            CustomToast.showToast(mContext, "请选择提现方式", 2000);
            dialog.dismiss();
        } else {
            Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // The amount goes up as the raw typed string, with no parsing or range check here.
            Call<WithdrawBean> call = retrofitService.withdraw(ConstantValue.map.get("access_token"), money, withDraw);
            call.enqueue(new retrofit2.Callback<WithdrawBean>() {
                @Override
                public void onResponse(Call<WithdrawBean> call, Response<WithdrawBean> response) {
                    dialog.dismiss();
                    if (response.body() == null) {
                        CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                        return;
                    }
                    // Both outcomes show the server's message; the status only decides the branch,
                    // and the screen is left open either way.
                    if (response.body().getStatus().equals("SUCCESS")) {
                        CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                    } else {
                        CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                    }
                }

                @Override
                public void onFailure(Call<WithdrawBean> call, Throwable t) {
                    t.printStackTrace();
                    dialog.dismiss();
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from WithdrawMethodActivity, so a newly
        // received withdrawCode is queried straight away.
        initData();
    }

    /**
     * 获取提现账号
     */
    private void initData() {
        // The dialog is shown even when no request follows; the else branch closes it at once.
        Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        if (withdrawCode != null && !withdrawCode.isEmpty()) {
            Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            Call<UserWithdrawPageBean> call = retrofitService.getUSerWithdrawPage(ConstantValue.map.get("access_token"), withdrawCode);
            call.enqueue(new retrofit2.Callback<UserWithdrawPageBean>() {
                @Override
                public void onResponse(Call<UserWithdrawPageBean> call, Response<UserWithdrawPageBean> response) {
                    dialog.dismiss();
                    if (response.body() == null) {
                        CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                        return;
                    }
                    if (response.body().getStatus().equals("SUCCESS")) {
                        String user_account = response.body().getResult().getUser_account();
                        String user_money = response.body().getResult().getUser_money();
                        tvAccountCode.setVisibility(View.VISIBLE);
                        tvMoney.setVisibility(View.VISIBLE);
                        tvAccountCode.setText(user_account);
                        // For example, a user_money of "12.50" shows as "可提现金额:12.50 元".
                        tvMoney.setText("可提现金额:" + user_money + " 元");
                    } else {
                        // On a non-SUCCESS status only the error code is shown; the account and
                        // balance views keep what they had.
                        CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                    }
                }

                @Override
                public void onFailure(Call<UserWithdrawPageBean> call, Throwable t) {
                    dialog.dismiss();
                    t.printStackTrace();
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                }
            });
        } else {
            dialog.dismiss();
        }

    }

    /**
     * 接收拿到的提现方式
     *
     * @param messageEvent 提现方式
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent messageEvent) {
        // The field is overwritten on every event; a null or unrecognized key leaves the icon and
        // label as they were.
        withdrawMethod = messageEvent.getWithdrawMethod();
        if (withdrawMethod != null && withdrawMethod.equals("zhifubao")) {
            ivWithdrawMethod.setVisibility(View.VISIBLE);
            ivWithdrawMethod.setImageResource(R.mipmap.iv_zhifubao_zhifu);
            tvWithdrawMethod.setText("支付宝");
        } else if (withdrawMethod != null && withdrawMethod.equals("yinlian")) {
            ivWithdrawMethod.setVisibility(View.VISIBLE);
            ivWithdrawMethod.setImageResource(R.mipmap.iv_yinlian_zhifu);
            tvWithdrawMethod.setText("银联");
        }
    }

    /**
     * 接收提现账号 ID
     *
     * @param withdrawCodeEvent 提现账号ID
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onwithdrawCode(WithdrawCodeEvent withdrawCodeEvent) {
        // Stored only; it takes effect on the next onResume through initData.
        withdrawCode = withdrawCodeEvent.getWithdrawCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; after this no events are delivered to this
        // destroyed instance.
        EventBus.getDefault().unregister(this);
    }
}
