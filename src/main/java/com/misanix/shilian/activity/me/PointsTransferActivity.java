/*
 * Transfers shopping coins to another account. The account and amount come from two text fields.
 * Tapping OK opens a loading dialog and then calls giveMoney, which sends the request with the
 * stored access token, or shows a toast when a field is empty. The server's reply message is shown
 * in a centred popup while the window behind it is dimmed. The shared dialog field must be set
 * before giveMoney runs, because every branch there dismisses it.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.GiveMoneyBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 类的作用：积分转账
 */

public class PointsTransferActivity extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.et_integral_account)
    EditText etIntegralAccount;
    @BindView(R.id.et_integral_num)
    EditText etIntegralNum;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Replaced on each showPopupWindow call; the tv_popup_ok case in onClick dismisses the most
     * recent one.
     */
    private PopupWindow popupWindow;
    private TextView tvPopupOk;
    private TextView tvPopupContent;
    private Dialog dialog;
    /**
     * Holds the activity itself so the anonymous Retrofit callback can pass it to CustomToast.
     */
    private PointsTransferActivity context;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_trans);
        context = this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
    }

    private void initSystemBar() {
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
        tvTitileName.setText("购物币转赠");
        ivBack.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_ok:
                // Assigned before giveMoney because every path in giveMoney, including the
                // empty-input one, dismisses it.
                dialog = DialogUIUtils.showLoading(this,"加载中...",false,true,true,false).show();
                giveMoney();
                break;
            case R.id.iv_back:
                finish();
                break;
            // The popup's OK button gets this same listener in showPopupWindow, so its id is
            // handled here alongside the activity's own views.
            case R.id.tv_popup_ok:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * 购物币转赠
     */
    private void giveMoney(){
        String mobile = etIntegralAccount.getText().toString();
        String num = etIntegralNum.getText().toString();
        // Only emptiness is checked, and both values are sent as typed text. For example, an
        // account with a blank amount shows the toast and sends no request.
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(num)){
            Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            Call<GiveMoneyBean> call = retrofitService.giveMoney(ConstantValue.map.get("access_token"),mobile,num);
            // enqueue sends the request off the main thread. Retrofit on Android delivers these
            // callbacks on the main thread, so the dialog and popup are touched directly.
            call.enqueue(new Callback<GiveMoneyBean>() {
                @Override
                public void onResponse(Call<GiveMoneyBean> call, Response<GiveMoneyBean> response) {
                    dialog.dismiss();
                    if (response.body() == null){
                        CustomToast.showToast(context,"服务器忙,请稍后再试...",1500);
                        return;
                    }
                    // Success and other statuses both show the server's result message, so the
                    // user always sees the server's own wording.
                    if (response.body().getStatus().equals("SUCCESS")){
                        showPopupWindow(response.body().getResult().getMsg());
                    }else {
                        showPopupWindow(response.body().getResult().getMsg());
                    }
                }
                @Override
                public void onFailure(Call<GiveMoneyBean> call, Throwable t) {
                    t.printStackTrace();
                    dialog.dismiss();
                    // Reached on transport failure, for example no connection, rather than for an
                    // error status from the server.
                    CustomToast.showToast(context,"服务器忙,请稍后再试...",1500);
                }
            });
        }else {
            dialog.dismiss();
            CustomToast.showToast(context,"账户或转赠数量不能为空",1500);
        }
    }

    /**
     * 显示popwindow
     */
    private void showPopupWindow(String msg) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.withdraw_popup,null);
        popupWindow = new PopupWindow(contentView);
        // Full width and content height make the popup a horizontal band when it is centred below.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key and touch input ahead of the activity while it
        // is shown.
        popupWindow.setFocusable(true);
        tvPopupContent = (TextView) contentView.findViewById(R.id.tv_popup_content);
        tvPopupOk = (TextView) contentView.findViewById(R.id.tv_popup_ok);
        tvPopupContent.setText(msg);
        tvPopupOk.setOnClickListener(this);  //popupwindow结束按钮
        // Dims the whole activity window behind the popup. The dismiss listener sets alpha back to
        // 1, so every way of closing the popup restores it.
        setBackgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        View viewBg = LayoutInflater.from(this).inflate(R.layout.activity_points_trans, null);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // With outside touches off, taps around the popup do not close it.
        popupWindow.setOutsideTouchable(false);
        //设置显示的位置
        popupWindow.showAtLocation(viewBg, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha){
        // Alpha applies to the entire activity window, not to a single view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0f
        getWindow().setAttributes(lp);
    }
}
