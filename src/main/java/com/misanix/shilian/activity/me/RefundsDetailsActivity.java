/*
 * Shows the refund page for one order and lets the user pick a reason and submit a refund request.
 * The order id arrives in the launching Intent under "or_id", and initView stores it. initData
 * then loads the buyer's name, mobile number, explanation HTML and the list of allowed reasons,
 * and only afterwards makes the scroll view visible. The more icon opens a centred popup of those
 * reasons, and the chosen one is written into tvRefundReason. The request button posts a refund
 * application for the same order id, and both network calls share the same loading-dialog and
 * toast pattern and the access token in ConstantValue.map.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.socialize.utils.DeviceConfig;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.RefundsPopAdapter;
import com.misanix.shilian.bean.me.ApplyRefundBean;
import com.misanix.shilian.bean.me.RefundPageBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RefundsDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_request_refund)
    TextView tvRequestRefund;
    @BindView(R.id.tv_refund_explain)
    TextView tvRefundExplain;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;


    private RefundsDetailsActivity mContext;
    /**
     * Set once in initView from the Intent. Both initData and applyRefund return before any
     * request when it is null or empty.
     */
    private String or_id;
    /**
     * Filled by the page callback and stays null until that request succeeds, which is why the
     * popup code checks it before use.
     */
    private List<String> refund_reason;
    /**
     * Replaced by a new window each time the popup opens. The item and dismiss listeners act on
     * whichever window is current.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refunds_details);
        mContext = this;
        ButterKnife.bind(this);
        initSystemBar();
        // initView must run before initData, because initData reads the or_id that initView
        // stores.
        initView();
        initData();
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
        Intent intent = getIntent();
        or_id = intent.getStringExtra("or_id");


        tvTitileName.setText("退款详情");
        ivBack.setOnClickListener(this);
        tvRequestRefund.setOnClickListener(this);
        ivMore.setOnClickListener(this);
    }

    private void initData() {

        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();

        // Without an order id no request is made, and a toast reports the missing id.
        if(or_id==null||or_id.isEmpty()){
            dialog.dismiss();
            CustomToast.showToast(mContext, "未获得订单id", 2000);
            return;
        }

        //创建一个Retrofit
        Retrofit retrofit = RetrofitHelper.getInstance(DeviceConfig.context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<RefundPageBean> call = retrofitService.refundPage(ConstantValue.map.get("access_token"),or_id);

        call.enqueue(new Callback<RefundPageBean>() {
            @Override
            public void onResponse(Call<RefundPageBean> call, Response<RefundPageBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                // On success every text is filled before the scroll view is made visible, so the
                // user does not see the empty layout.
                if (response.body().getStatus().equals("SUCCESS")) {
                    String user_name = response.body().getResult().getUser().getUser_name();
                    String user_mobile = response.body().getResult().getUser().getUser_mobile();
                    String refund_explain = response.body().getResult().getRefund_explain();
                    // Keeps the server's reason list for the popup. If the popup opens before this
                    // assignment runs, its list is empty.
                    refund_reason = response.body().getResult().getRefund_reason();

                    // The explanation is parsed as HTML and shown as styled text rather than raw
                    // tags.
                    tvRefundExplain.setText(Html.fromHtml(refund_explain));
                    tvUserName.setText(user_name);
                    tvUserMobile.setText(user_mobile);

                    scrollView.setVisibility(View.VISIBLE);
                }else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }

            }

            @Override
            public void onFailure(Call<RefundPageBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // There are three targets here: back finishes the activity, the more icon opens the reason
        // picker, and the request text submits the refund.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                showPopupWindow();
                break;
            case R.id.tv_request_refund:
                applyRefund();
                break;
        }
    }

    /**
     * Builds a focusable, wrap-content popup listing refund_reason. It dims the activity window
     * while open and restores full opacity when closed.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.refunds_popup, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);

        ListView lvRefunds = (ListView) contentView.findViewById(R.id.lv_refunds_popup);
        RefundsPopAdapter adapter = new RefundsPopAdapter(mContext);
        lvRefunds.setAdapter(adapter);

        // The adapter only receives data when reasons exist; otherwise the popup opens with an
        // empty list.
        if(refund_reason!=null&&!refund_reason.isEmpty()){
            adapter.getData(refund_reason);
        }

        lvRefunds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes refund_reason directly because the adapter was fed that same
                // list. For example, tapping the second row writes refund_reason.get(1) into
                // tvRefundReason and closes the popup.
                if(refund_reason!=null&&!refund_reason.isEmpty()){
                    tvRefundReason.setText(refund_reason.get(position));
                    popupWindow.dismiss();
                }
            }
        });
        //显示位置
        View viewBg = LayoutInflater.from(this).inflate(R.layout.activity_points_trans, null);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);//设置是否允许外部点击
        popupWindow.showAtLocation(viewBg, Gravity.CENTER, 0, 0);
        // Dims the whole activity to half opacity while the popup is up. The dismiss listener sets
        // it back to 1.0.
        setBackgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of the activity's own window, so every view in it fades together. 1.0 is
     * fully opaque and 0.0 fully transparent.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Sends the refund application for or_id with the stored access token. On success it shows the
     * server's message; otherwise it shows the server's error code.
     */
    private void applyRefund() {
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();

        if(or_id==null||or_id.isEmpty()){
            dialog.dismiss();
            CustomToast.showToast(mContext, "未获得订单id", 2000);
            return;
        }

        //创建一个Retrofit
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ApplyRefundBean> call = retrofitService.applyRefund(ConstantValue.map.get("access_token"),or_id);

        call.enqueue(new Callback<ApplyRefundBean>() {
            @Override
            public void onResponse(Call<ApplyRefundBean> call, Response<ApplyRefundBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                // The success toast shows the message text supplied by the server, not a fixed
                // string.
                if (response.body().getStatus().equals("SUCCESS")) {
                    CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                }else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }

            }

            @Override
            public void onFailure(Call<ApplyRefundBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }


}
