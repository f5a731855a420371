/*
 * Shows a single server-supplied HTML text under a fixed title; IntegralGoodsActivity opens it
 * when tv_integral_jiedu is clicked. onCreate binds the views, then initSystemBar tints the status
 * bar, initView wires the back arrow and sets the title, and initData requests the text. The
 * request is keyed by the same string the title shows, and a SUCCESS response writes the rendered
 * HTML into tvInfo.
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
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Description:: 积分解读
 */

public class IntegralJieduActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Assigned in onCreate before initData, which passes it to RetrofitHelper and to the failure
     * toast.
     */
    private IntegralJieduActivity context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_jiedu);
        ButterKnife.bind(this);
        context = this;
        initSystemBar();
        initView();
        initData();
    }

    private void initSystemBar() {
        // API 19 and later get a translucent status bar so the tint colour set below is visible
        // behind it.
        if (Build.VERSION.SDK_INT >= 19) {
            Window win = this.getWindow();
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
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitileName.setText("积分解读");
    }

    private void initData() {
        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService service = retrofit.create(RetrofitService.class);
        // The lookup key is the same text initView puts in the title.
        Call<XieyiBean> call = service.Xieyi("积分解读");
        call.enqueue(new retrofit2.Callback<XieyiBean>() {
            @Override
            public void onResponse(Call<XieyiBean> call, final Response<XieyiBean> response) {
                // A status other than "SUCCESS" leaves tvInfo empty with no message; only
                // transport failures reach the toast in onFailure.
                if (response.body() != null && response.body().getStatus().equals("SUCCESS")){
                    // runOnUiThread runs the update at once when already on the UI thread and
                    // posts it otherwise.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // No ImageGetter is passed, so img tags in the content are not
                            // downloaded.
                            tvInfo.setText(Html.fromHtml(response.body().getResult().getAr_content()));
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<XieyiBean> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showToast(context,"服务器忙,请稍后再试...",1000);

            }
        });
    }
}
