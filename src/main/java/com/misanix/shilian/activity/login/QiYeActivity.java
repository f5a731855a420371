/*
 * Lets the merchant pick the company licence image and hands its file path back as a QiyeEvent
 * on the default EventBus, the way ShenFenZhengActivity does for the ID card images. Tapping the
 * image asks for camera and storage permission and opens the ImageSelector picker; the title's
 * right text posts the path and finishes.
 */
package com.misanix.shilian.activity.login;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.shilian.R;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.GlideLoader;
import com.misanix.shilian.view.QiyeEvent;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class QiYeActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_qiye)
    ImageView ivQiye;

    public static final int REQUEST_CODE = 1000;
    //企业执照图片路径
    private String qiYeImg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiye);
        ButterKnife.bind(this);
        initSystemBar();

        tvTitileName.setText("企业执照上传");

        ivBack.setOnClickListener(this);
        ivQiye.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_qiye:
                RxPermissions.getInstance(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            showImg();
                        }
                    }
                });
                break;
            case R.id.tv_title_right:
                if (TextUtils.isEmpty(qiYeImg)) {
                    CustomToast.showToast(this, "请选择企业执照照片", 1500);
                    return;
                } else {
                    QiyeEvent qiyeEvent = new QiyeEvent();
                    qiyeEvent.setQiYeImg(qiYeImg);
                    EventBus.getDefault().post(qiyeEvent);
                    CustomToast.showToast(this, "已提交", 1000);
                    this.finish();
                }
                break;
        }
    }

    private void showImg() {
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                .singleSelect()
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(this, imageConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            qiYeImg = pathList.get(pathList.size() - 1);
            Glide.with(this).load(qiYeImg).crossFade().into(ivQiye);
        }
    }
}
