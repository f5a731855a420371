/*
 * Loads the recharge instructions from the server and shows them as HTML-formatted text. After the
 * status bar is tinted and the title is set, initData calls the Xieyi endpoint with the fixed
 * title "充值说明". A successful response renders its Ar_content into tvInfo, and a failure shows a
 * toast.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.XieyiBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PayDirectionsActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Holds this activity so that the anonymous callback can use it as the Context for toasts.
     */
    private PayDirectionsActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_directions);
        mContext = this;
        ButterKnife.bind(this);

        initSystemBar();

        initView();

        // The request starts as soon as the screen is created, and nothing in this class repeats
        // it.
        initData();
    }

    /**
     * 初始化沉浸式状态栏
     */
    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4版本
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        // 创建状态栏的管理实例
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // 设置一个颜色给系统栏
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    /**
     * 初始化View
     */
    private void initView() {
        // The title is fixed here, and initData uses the same string as the article to request.
        tvTitileName.setText("充值说明");
        ivBack.setOnClickListener(this);
    }

    /**
     * 获取网络数据
     */

    private void initData() {


        // The loading dialog stays until one of the two callbacks dismisses it.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The article is chosen by its title string, so a different title here would load
        // different content.
        Call<XieyiBean> call = retrofitService.Xieyi("充值说明");
        call.enqueue(new Callback<XieyiBean>() {
            @Override
            public void onResponse(Call<XieyiBean> call, final Response<XieyiBean> response) {
                dialog.dismiss();
                // Only the status "SUCCESS" renders the content; any other status toasts the error
                // code.
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {

                    // runOnUiThread runs the block at once when already on the UI thread, and
                    // otherwise posts it there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Html.fromHtml turns the article markup into styled text, so the tags
                            // show as formatting rather than as literal text.
                            tvInfo.setText(Html.fromHtml(response.body().getResult().getAr_content()));
                        }
                    });

                } else {
                    // The error toast stays for 2000 ms and tvInfo keeps its layout text.
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<XieyiBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                // The failure toast here lasts 1000 ms, shorter than the 2000 ms used for status
                // errors.
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1000);


            }
        });

    }


    @Override
    public void onClick(View view) {
        // The back button is the only registered view, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
