/*
 * Lets the user pick two ID card images and hands their file paths back as an IdCardEvent on the
 * default EventBus. Tapping either image records which one is wanted in id, asks for camera and
 * storage permission, and on grant opens the ImageSelector picker with REQUEST_CODE.
 * onActivityResult then uses id to store the chosen path in idCard01 or idCard02 and show it in
 * the matching ImageView. The title's right text checks both paths, and only then posts the event
 * and finishes.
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
import com.misanix.shilian.view.IdCardEvent;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class ShenFenZhengActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_shenfenzheng01)
    ImageView ivShenfenzheng01;
    @BindView(R.id.iv_shenfenzheng02)
    ImageView ivShenfenzheng02;


    /**
     * Tags the picker request so onActivityResult can tell its result from others.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Which image the pending pick is for: "1" for ivShenfenzheng01, "2" for ivShenfenzheng02. It
     * is set on tap and read when the result returns.
     */
    private String id;
    /**
     * Chosen file paths; both must be non-empty before submit posts them.
     */
    private String idCard01, idCard02;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("id");
        }
        setContentView(R.layout.activity_shenfenzheng);
        ButterKnife.bind(this);
        initSystemBar();

        tvTitileName.setText("证件上传");

        ivBack.setOnClickListener(this);
        ivShenfenzheng01.setOnClickListener(this);
        ivShenfenzheng02.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", id);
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
            case R.id.iv_shenfenzheng01:
                // id is set before the asynchronous permission request, so the result of this tap
                // is routed to idCard01 even though the picker opens later.
                id = "1";
                RxPermissions.getInstance(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // With RxPermissions' request, the Boolean is true only if every listed
                        // permission was granted; otherwise the tap does nothing.
                        if (aBoolean) {
                            showIDCard();
                        }
                    }
                });
                break;
            case R.id.iv_shenfenzheng02:
                id = "2";
                RxPermissions.getInstance(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            showIDCard();
                        }
                    }
                });
                break;
            case R.id.tv_title_right:
                // idCard01 is checked first, so with neither image chosen only the first toast
                // appears.
                if (TextUtils.isEmpty(idCard01)) {
                    CustomToast.showToast(this, "请选择身份证正面照片", 1500);
                    return;
                } else if (TextUtils.isEmpty(idCard02)) {
                    CustomToast.showToast(this, "请选择身份证反面照片", 1500);
                    return;
                } else {
                    IdCardEvent idCardEvent = new IdCardEvent();
                    idCardEvent.setIdCard01(idCard01);
                    idCardEvent.setIdCard02(idCard02);
                    // ShangJiaInfoActivity, registered on the same bus, receives this event and
                    // stores both paths.
                    EventBus.getDefault().post(idCardEvent);
                    CustomToast.showToast(this, "已提交",1000);
                    this.finish();
                }

        }
    }

    private void showIDCard() {
        // singleSelect limits the pick to one image, showCamera adds a camera entry, and filePath
        // names where camera shots are kept. Results come back to onActivityResult under
        // REQUEST_CODE.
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
        // A cancelled pick or a missing intent leaves the stored paths and images unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (id.equals("1")) {
                // With single selection the list holds one path, so the last element is that path;
                // picking again for the same image replaces it.
                idCard01 = pathList.get(pathList.size() - 1);
                Glide.with(this).load(idCard01).crossFade().into(ivShenfenzheng01);
            } else if (id.equals("2")) {
                idCard02 = pathList.get(pathList.size() - 1);
                Glide.with(this).load(idCard02).crossFade().into(ivShenfenzheng02);
            }

        }
    }
}
