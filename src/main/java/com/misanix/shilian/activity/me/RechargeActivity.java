/*
 * Lets the user top up the account. rl_pay_method opens PayMethodActivity, which on leaving posts
 * the chosen method ("weixin"/"zhifubao") as a MessageEvent; tv_pay_directions opens
 * PayDirectionsActivity (充值说明). tv_recharge creates a recharge order for the typed amount
 * (createRechargeOrder), asks pay for that order's payment string and, for 支付宝, hands it to
 * Alipay's PayTask off the main thread; resultStatus "9000" means paid.
 */
package com.misanix.shilian.activity.me;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.R;
import com.misanix.shilian.base.BaseActivity;
import com.misanix.shilian.bean.me.PayBean;
import com.misanix.shilian.bean.me.RechargeOrderBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.PayResult;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.EditInputFilter;
import com.misanix.shilian.view.MessageEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rl_pay_method)
    RelativeLayout rlPayMethod;
    @BindView(R.id.iv_pay_method)
    ImageView ivPayMethod;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_pay_directions)
    TextView tvPayDirections;

    /**
     * The what value that marks the Alipay result message sent to mHandler; handleMessage ignores
     * any other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private RechargeActivity mContext;
    /**
     * "weixin" or "zhifubao" from PayMethodActivity; null until a method is chosen.
     */
    private String payMethod;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_recharge, "充值");
        mContext = this;
        // Registered here and unregistered in onDestroy, so onMessage receives the method that
        // PayMethodActivity posts while this screen sits underneath it.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Every click listener points at this activity's onClick. EditInputFilter limits what can be
     * typed into the amount field.
     */
    private void initView() {
        rlPayMethod.setOnClickListener(this);
        tvRecharge.setOnClickListener(this);
        tvPayDirections.setOnClickListener(this);
        InputFilter[] filters = {new EditInputFilter()};
        etMoney.setFilters(filters);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pay_method:
                startActivity(new Intent(mContext, PayMethodActivity.class));
                break;
            case R.id.tv_pay_directions:
                startActivity(new Intent(mContext, PayDirectionsActivity.class));
                break;
            case R.id.tv_recharge:
                recharge();
                break;
            default:
                super.onClick(view);
        }
    }

    /**
     * 接收选择的支付方式
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent messageEvent) {
        // An unknown or null method changes nothing, so payMethod keeps its earlier value.
        // zhifubao shows the Alipay icon; weixin hides the icon and relies on the text alone.
        String method = messageEvent.getPayMethod();
        if ("zhifubao".equals(method)) {
            payMethod = method;
            ivPayMethod.setVisibility(View.VISIBLE);
            ivPayMethod.setImageResource(R.mipmap.iv_zhifubao_zhifu);
            tvPayMethod.setText("支付宝");
        } else if ("weixin".equals(method)) {
            payMethod = method;
            ivPayMethod.setVisibility(View.GONE);
            tvPayMethod.setText("微信");
        }
    }

    /**
     * 创建充值订单
     */
    private void recharge() {
        // The checks run in order: an empty amount is reported before a missing method. Neither
        // case starts a request or shows the loading dialog.
        String money = etMoney.getText().toString();
        if (money.isEmpty()) {
            CustomToast.showToast(mContext, "请输入充值金额", 2000);
            return;
        }
        if (payMethod == null) {
            CustomToast.showToast(mContext, "请选择支付方式", 2000);
            return;
        }
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The server gets the displayed label (支付宝 or 微信) from tvPayMethod, not the payMethod key.
        // onMessage sets both together, so they agree once a method is chosen.
        Call<RechargeOrderBean> call = retrofitService.createRechargeOrder(ConstantValue.map.get("access_token"), money, tvPayMethod.getText().toString());
        call.enqueue(new Callback<RechargeOrderBean>() {
            @Override
            public void onResponse(Call<RechargeOrderBean> call, Response<RechargeOrderBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                // On SUCCESS the new orderid goes straight into pay, which opens its own loading
                // dialog after this one is dismissed. Otherwise a result message is shown if there
                // is one; only when there is no result is the numeric errorCode shown.
                if (response.body().getStatus().equals("SUCCESS")) {
                    pay(response.body().getResult().getOrderid());
                } else if (response.body().getResult() != null) {
                    CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<RechargeOrderBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    /**
     * 通过订单号进行支付
     */
    private void pay(String orderid) {
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<PayBean> call = retrofitService.pay(ConstantValue.map.get("access_token"), orderid);
        call.enqueue(new Callback<PayBean>() {
            @Override
            public void onResponse(Call<PayBean> call, Response<PayBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    // pay_url is passed to payV2 as its order info. It is final so the Runnable
                    // can capture it.
                    final String payInfo = response.body().getResult().getPay_url();
                    if ("zhifubao".equals(payMethod)) {
                        // PayTask.payV2 blocks while the Alipay flow runs, so it runs off the main
                        // thread and its result comes back through mHandler.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // PayTask gets this activity as the Activity the Alipay flow is
                                // launched from.
                                PayTask alipay = new PayTask(RechargeActivity.this);
                                // payV2's second argument, true, asks the SDK to show its loading
                                // UI. The map it returns holds the resultStatus read in mHandler.
                                Map<String, String> result = alipay.payV2(payInfo, true);
                                // The result travels as a Message because this worker thread must
                                // not touch the UI or finish the activity; the main-thread handler
                                // does both.
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        new Thread(payRunnable).start();
                    } else {
                        CustomToast.showToast(mContext, "暂不支持微信支付", 2000);
                    }
                } else if (response.body().getResult() != null) {
                    CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<PayBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // resultStatus 9000 代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        // Success closes the recharge screen. Any other status, including a
                        // cancel, keeps the screen open with the amount and method still set, so
                        // the user can try again.
                        CustomToast.showToast(mContext, "充值成功", 2000);
                        finish();
                    } else {
                        CustomToast.showToast(mContext, "支付失败", 2000);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus keeps a reference to this subscriber until it is unregistered. Without this
        // call, a later MessageEvent would reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
