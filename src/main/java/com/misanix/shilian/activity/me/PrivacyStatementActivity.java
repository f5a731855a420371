/*
 * Shows a text held on the server as formatted HTML. onCreate sets the layout, binds the views,
 * tints the status bar and wires the back icon. It then calls initData, which requests the article
 * through Xieyi. On a SUCCESS status the article's ar_content is rendered into tvInfo; any other
 * status leaves the text view as the layout defines it.
 */
package com.misanix.shilian.activity.me;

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

/**
 * 类的作用：隐私声明
 */
public class PrivacyStatementActivity extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Holds the activity so the anonymous callback can hand it to CustomToast.
     */
    private PrivacyStatementActivity context;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_statement);
        context = this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        // initData runs last because its callback writes to tvInfo, which must already be bound.
        initData();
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
        tvTitileName.setText("隐私声明");
        ivBack.setOnClickListener(this);
    }

    private void initData() {
        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The article is chosen by the fixed title string passed here, not by any input on this
        // screen.
        Call<XieyiBean> call = retrofitService.Xieyi("关于我们");
        call.enqueue(new Callback<XieyiBean>() {
            @Override
            public void onResponse(Call<XieyiBean> call, final Response<XieyiBean> response1) {
                // A non-SUCCESS status shows neither content nor a toast.
                if (response1.body() != null && "SUCCESS".equals(response1.body().getStatus())){
                    // runOnUiThread runs the block immediately when it is already on the main
                    // thread, and posts it there otherwise.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Html.fromHtml turns markup tags into styled spans, so the article
                            // keeps its formatting.
                            tvInfo.setText(Html.fromHtml(response1.body().getResult().getAr_content()));
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<XieyiBean> call, Throwable t) {
                t.printStackTrace();
                // Only a transport failure reaches here and shows the busy message.
                CustomToast.showToast(context,"服务器忙,请稍后再试...",1000);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so it is the only id handled.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
