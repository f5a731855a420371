/*
 * Shows the user's account balances and serves as a menu to the wallet's other screens. onCreate
 * binds the views, tints the status bar, wires every row to the shared onClick, and starts
 * initData. initData fetches account info through Retrofit with the stored access token while a
 * loading dialog is shown. On success the five balance figures are written into their text views;
 * otherwise an error code or a busy message is toasted. onClick maps each row's view id to the
 * activity it starts, and the back arrow finishes the screen.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.AccountInfoBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WalletActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_recharge)
    RelativeLayout rlRecharge;
    @BindView(R.id.rl_recharge_record)
    RelativeLayout rlRechargeRecord;
    @BindView(R.id.rl_points_transfer)
    RelativeLayout rlPointsTransfer;
    @BindView(R.id.rl_psw_set)
    RelativeLayout rlPswSet;
    @BindView(R.id.rl_withdraw)
    RelativeLayout rlWithdraw;
    @BindView(R.id.iv_jifen)
    ImageView ivJifen;
    @BindView(R.id.iv_zhifu)
    ImageView ivZhifu;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_chongzhi)
    ImageView ivChongzhi;
    @BindView(R.id.iv_tixian)
    ImageView ivTixian;
    @BindView(R.id.iv_jilu)
    ImageView ivJilu;
    @BindView(R.id.iv_xiaofeijilu)
    ImageView ivXiaofeijilu;
    @BindView(R.id.rl_xiaofeijilu)
    RelativeLayout rlXiaofeijilu;
    @BindView(R.id.ll_hongli)
    LinearLayout llHongli;
    @BindView(R.id.iv_rest_psw)
    ImageView ivRestPsw;
    @BindView(R.id.rl_rest_psw)
    RelativeLayout rlRestPsw;
    @BindView(R.id.tv_yesterday_income)
    TextView tvYesterdayIncome;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_bonus_money)
    TextView tvBonusMoney;
    @BindView(R.id.tv_shop_money)
    TextView tvShopMoney;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.iv_bank_card)
    ImageView ivBankCard;
    @BindView(R.id.rl_bank_card)
    RelativeLayout rlBankCard;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    /**
     * Activity reference used inside the Retrofit callback, where this names the callback object.
     */
    private WalletActivity mContext;
    private Call<AccountInfoBean> mCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        mContext = this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        initData();
    }

    /**
     * Loads the balances once per creation. It is called only from onCreate, so figures are not
     * refreshed when the user comes back from a child screen.
     */
    private void initData() {
        // The dialog is shown before the request and dismissed first thing in both callbacks, so
        // it closes whatever the outcome.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);

        // The token is read from the shared ConstantValue.map under the key access_token and
        // passed as a plain string.
        Call<AccountInfoBean> call = retrofitService.getAccountInfo(
                ConstantValue.map.get("access_token"));
        mCall = call;
        call.enqueue(new Callback<AccountInfoBean>() {
            @Override
            public void onResponse(Call<AccountInfoBean> call, Response<AccountInfoBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                // Only a SUCCESS status fills the views, and the figures are shown as the returned
                // strings without parsing or formatting.
                if (response.body().getStatus().equals("SUCCESS")) {
                    String total_money = response.body().getResult().getTotal_money();
                    String shop_money = response.body().getResult().getShop_money();
                    String bonus_money = response.body().getResult().getBonus_money();
                    String integral = response.body().getResult().getIntegral();
                    String yesterday_income = response.body().getResult().getYesterday_income();
                    // Only the total gets a prefix and a unit suffix. For example, a total of
                    // 12.50 displays as 总金额:12.50元, while the other four figures appear bare.
                    tvTotalMoney.setText("总金额:"+total_money+"元");
                    tvShopMoney.setText(shop_money);
                    tvBonusMoney.setText(bonus_money);
                    tvIntegral.setText(integral);
                    tvYesterdayIncome.setText(yesterday_income);
                } else {
                    // A non-success response shows the error code from the body rather than a
                    // message.
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<AccountInfoBean> call, Throwable t) {
                t.printStackTrace();
                if (call.isCanceled()) {
                    return;
                }
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    /**
     * Makes the status bar translucent on API 19 and above, then tints it with
     * ConstantValue.StatusColorHot through SystemBarTintManager.
     */
    private void initSystemBar() {
        //设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上版本
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        //设置状态栏的颜色
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    /**
     * Registers this activity as the single click listener for the back arrow and all ten
     * navigation rows. Views not listed here, such as the icon image views, get no click handling.
     */
    private void initView() {

        ivBack.setOnClickListener(this);
        rlRecharge.setOnClickListener(this);
        rlWithdraw.setOnClickListener(this);
        rlRechargeRecord.setOnClickListener(this);
        rlPointsTransfer.setOnClickListener(this);
        rlPswSet.setOnClickListener(this);
        rlXiaofeijilu.setOnClickListener(this);
        llHongli.setOnClickListener(this);
        rlRestPsw.setOnClickListener(this);
        rlBankCard.setOnClickListener(this);
        rlAlipay.setOnClickListener(this);

    }

    /**
     * Dispatches on the clicked view's id. Each row starts its screen on top of this one without
     * finishing it, so pressing back returns here. Ids without a case are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_hongli:
                startActivity(new Intent(this, HongLictivity.class));
                break;
            case R.id.rl_recharge:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.rl_withdraw:
                startActivity(new Intent(this, WithdrawActivity.class));
                break;
            case R.id.rl_recharge_record:
                startActivity(new Intent(this, RechargeRecordActivity.class));
                break;
            case R.id.rl_xiaofeijilu:
                startActivity(new Intent(this, ExpensesRecordActivity.class));
                break;
            case R.id.rl_points_transfer:
                startActivity(new Intent(this, PointsTransferActivity.class));
                break;
            case R.id.rl_bank_card:
                startActivity(new Intent(this, BankCardActivity.class));
                break;
            case R.id.rl_alipay:
                startActivity(new Intent(this, AddAlipayActivity.class));
                break;
            case R.id.rl_psw_set:
                startActivity(new Intent(this, PswSetActivity.class));
                break;
            case R.id.rl_rest_psw:
                startActivity(new Intent(this, RestPayPswActivity.class));
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        if (mCall != null) {
            mCall.cancel();
        }
        super.onDestroy();
    }


}
