/*
 * Lets the merchant pick the company licence image and hands its file path back as a QiyeEvent
 * on the default EventBus, the way ShenFenZhengActivity does for the ID card images. Tapping the
 * image asks for camera and storage permission and opens the ImageSelector picker; the title's
 * right text posts the path and finishes.
 */
package com.misanix.shilian.activity.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.shilian.R;
import com.misanix.shilian.base.BaseActivity;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.GlideLoader;
import com.misanix.shilian.view.QiyeEvent;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class QiYeActivity extends BaseActivity {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_qiye)
    ImageView ivQiye;

    /**
     * Passed to the picker through ImageConfig and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE = 1000;
    //企业执照图片路径
    private String qiYeImg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_qiye, "企业执照上传");

        ivQiye.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_qiye:
                // Both permissions are asked for together. The picker opens only when the single
                // Boolean reports them granted; a denial does nothing.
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
                // Submitting before an image is picked only shows a toast and keeps the screen
                // open.
                if (TextUtils.isEmpty(qiYeImg)) {
                    CustomToast.showToast(this, "请选择企业执照照片", 1500);
                    return;
                } else {
                    QiyeEvent qiyeEvent = new QiyeEvent();
                    qiyeEvent.setQiYeImg(qiYeImg);
                    // The event is posted non-sticky, so only subscribers registered at this
                    // moment receive it.
                    EventBus.getDefault().post(qiyeEvent);
                    CustomToast.showToast(this, "已提交", 1000);
                    this.finish();
                }
                break;
            default:
                super.onClick(view);
        }
    }

    private void showImg() {
        // One image at a time, with a camera tile, and photos taken are saved under
        // /ImageSelector/Pictures.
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
        // A cancelled pick or another request code is ignored and keeps any earlier path.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // Takes the last path in the list, which with singleSelect is the one picked. A new
            // pick replaces both the path and the preview.
            qiYeImg = pathList.get(pathList.size() - 1);
            Glide.with(this).load(qiYeImg).crossFade().into(ivQiye);
        }
    }
}
