/*
 * Opening screen that fetches a splash image URL from the server, shows it for two seconds, then
 * routes to the intro on the first launch or to ChoiceActivity afterwards. onCreate binds views,
 * tints the status bar and starts the request. The response path leads to startSplashImg, whose
 * delayed task calls GuideActivityOrMainActivity. A stored first-launch flag, read and cleared
 * there, is the only state carried across launches.
 */
package com.misanix.shilian.activity.guide;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.socialize.utils.DeviceConfig;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.login.ChoiceActivity;
import com.misanix.shilian.bean.guide.BootPageBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.util.SharePreUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.iv_splash_img)
    ImageView ivSplashImg;
    @BindView(R.id.mDiShang_mapView)
    MapView mDiShangMapView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Must come after setContentView so the annotated views exist in the inflated layout.
        ButterKnife.bind(this);

        initSystemBar();
        initData();
    }

    /**
     * 获取闪屏图片
     */
    private void initData() {

        // Shown before the request starts and dismissed in both callbacks, whether the call
        // succeeds or fails.
        Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(DeviceConfig.context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<BootPageBean> call = retrofitService.getBootPage();
        // enqueue runs the request in the background and delivers callbacks on the main thread, so
        // the dialog and views can be used directly inside them.
        call.enqueue(new Callback<BootPageBean>() {
            @Override
            public void onResponse(Call<BootPageBean> call, Response<BootPageBean> response) {
                dialog.dismiss();
                // Only a SUCCESS status with a non-empty image URL reaches startSplashImg; any
                // other response goes straight to the next screen.
                if (response.body() != null && response.body().getStatus().equals("SUCCESS")) {

                    if (response.body().getResult().getImage() != null &&
                            !response.body().getResult().getImage().isEmpty()) {
                        String image = response.body().getResult().getImage();
                        startSplashImg(image);
                        return;
                    }

                }
                GuideActivityOrMainActivity();
            }

            @Override
            public void onFailure(Call<BootPageBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                // On failure a 2000 ms toast is shown and the app moves on to the next screen.
                CustomToast.showToast(SplashActivity.this, "服务器忙,请稍后...", 2000);
                GuideActivityOrMainActivity();
            }
        });
    }

    /**
     * 闪屏页面
     */
    private void startSplashImg(String image) {

        // If the URL cannot be loaded, Glide shows the bundled iv_splash image instead.
        Glide.with(this)
                .load(image)
                .error(R.mipmap.iv_splash)
                .crossFade()
                .into(ivSplashImg);

        // A Handler created on the main thread posts to its looper. The 2000 ms is counted from
        // the response arriving, not from when the image finishes loading.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideActivityOrMainActivity();
            }
        },2000);
    }

    /**
     * 初始化系统导航栏,透明状态栏
     */
    private void initSystemBar() {
        //设置透明状态栏(在SDK版本为19以上版本时)
        if (Build.VERSION.SDK_INT >= 19) {
            //透明状态栏
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
        tintManager.setStatusBarAlpha(0);
    }

    /**
     * 进入导航界面或者登录界面
     */
    private void GuideActivityOrMainActivity() {
        // Defaults to true when nothing has been stored yet, so the first launch after install
        // takes the intro branch.
        Boolean isFirst = SharePreUtil.getBoolean(this, ConstantValue.ISFIRST, true);

        if (isFirst) {
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
            // Set to false right after the intro starts, so every later launch goes to
            // ChoiceActivity.
            SharePreUtil.saveBoolean(this, ConstantValue.ISFIRST, false);
            finish();
        } else {
            Intent intent = new Intent(this, ChoiceActivity.class);
            startActivity(intent);
            finish();
        }
    }

}
