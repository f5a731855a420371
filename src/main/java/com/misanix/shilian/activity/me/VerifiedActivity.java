/*
 * Lets the user pick or shoot two ID-card photos and upload them together as one multipart
 * request. Tapping either image view records which slot is being filled in id, asks for runtime
 * permissions through RxPermissions, and opens the image selector with REQUEST_CODE.
 * onActivityResult then stores the returned path in idCard01 or idCard02 and previews it with
 * Glide. The submit text view calls upCertified, which refuses to send until both paths are set,
 * then posts both files plus the access token through Retrofit and reports the outcome with a
 * toast. The fields id, idCard01 and idCard02 are the only state carried between these callbacks.
 */
package com.misanix.shilian.activity.me;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.AddCertifiedBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.GlideLoader;
import com.misanix.shilian.util.RetrofitHelper;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.functions.Action1;

public class VerifiedActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code passed to the image selector and checked in onActivityResult, so only that
     * selector's results are taken as ID-card photos.
     */
    public static final int REQUEST_CODE = 1000;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.iv_shenfenzheng01)
    ImageView ivShenfenzheng01;
    @BindView(R.id.iv_shenfenzheng02)
    ImageView ivShenfenzheng02;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    /**
     * Holds this activity for use inside anonymous callbacks, where this would refer to the
     * listener object instead.
     */
    private VerifiedActivity mContext;
    /**
     * Slot being filled by the pending image pick: "1" for the front image view, "2" for the back.
     * It is set before the selector opens and read when the result arrives.
     */
    private String id;
    /**
     * Local file path of the chosen front photo; null until a pick returns, and uploaded under the
     * form field id_card_front.
     */
    private String idCard01;
    /**
     * Local file path of the chosen back photo; null until a pick returns, and uploaded under the
     * form field id_card_back.
     */
    private String idCard02;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified);
        mContext = this;
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("id");
        }
        // Binding must follow setContentView, because it looks the annotated views up in the
        // inflated layout; initView relies on those fields being set.
        ButterKnife.bind(this);
        initSystemBar();
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", id);
    }

    /**
     * Makes the status bar translucent on API 19 and above, then tints it with
     * ConstantValue.StatusColorHot through SystemBarTintManager.
     */
    private void initSystemBar() {
        //设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上版本
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        //设置状态栏的颜色
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        tvTitileName.setText("实名认证");
        tvBianji.setText("提交");
        tvBianji.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivShenfenzheng01.setOnClickListener(this);
        ivShenfenzheng02.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bianji://上传
                upCertified();
                break;
            case R.id.iv_shenfenzheng01:
                // The slot is recorded before the asynchronous permission request, so a result
                // arriving later is routed to the front image.
                id = "1";
                // Camera and storage permissions are requested together; showIDCard runs only when
                // the emitted value is true, otherwise the tap has no further effect.
                RxPermissions.getInstance(mContext)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    showIDCard();
                                }
                            }
                        });
                break;
            case R.id.iv_shenfenzheng02:
                id = "2";
                // Camera and storage permissions are requested for the back photo as well.
                RxPermissions.getInstance(mContext)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    showIDCard();
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Checks that both photo paths are present, then uploads them. The loading dialog is shown
     * first and dismissed on every path, including each validation failure and both network
     * callbacks.
     */
    private void upCertified() {
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        // The front photo is checked first, so with neither photo picked the user is told only
        // about the front one.
        if (idCard01 == null || idCard01.isEmpty()) {
            dialog.dismiss();
            CustomToast.showToast(this, "请拍摄身份证正面照片", 2000);
        } else if (idCard02 == null || idCard02.isEmpty()) {
            dialog.dismiss();
            CustomToast.showToast(this, "请拍摄身份证反面照片", 2000);
        } else {
            File file = new File(idCard01);
            MediaType mediaType = MediaType.parse("image/png");
            // Each image body is declared as image/png whatever the picked file's real format is.
            RequestBody photoRequestBody = RequestBody.create(mediaType, file);
            // Form field name, file name and body make up one multipart part; the field names
            // id_card_front and id_card_back are what tell the two images apart in the request.
            MultipartBody.Part idCard01Img = MultipartBody.Part.createFormData("id_card_front", file.getName(), photoRequestBody);
            File file2 = new File(idCard02);
            MediaType mediaType2 = MediaType.parse("image/png");
            RequestBody photoRequestBody2 = RequestBody.create(mediaType2, file2);
            MultipartBody.Part idCard02Img = MultipartBody.Part.createFormData("id_card_back", file2.getName(), photoRequestBody2);


            Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // The token from ConstantValue.map is wrapped as a request body with no media type, so
            // it travels as another multipart part alongside the two images.
            RequestBody access_token = RequestBody.create(null, ConstantValue.map.get("access_token"));
            Call<AddCertifiedBean> call = retrofitService.addCertified(access_token,
                    idCard01Img, idCard02Img);

            // enqueue runs the request in the background, and Retrofit on Android delivers the
            // callbacks on the main thread. That is why they can dismiss the dialog and show
            // toasts directly.
            call.enqueue(new Callback<AddCertifiedBean>() {
                @Override
                public void onResponse(Call<AddCertifiedBean> call, Response<AddCertifiedBean> response) {
                    dialog.dismiss();
                    // A status of SUCCESS shows a fixed confirmation; any other status shows the
                    // message carried in the result object.
                    if (response.body() == null) {
                        CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    } else if (response.body().getStatus().equals("SUCCESS")) {
                        CustomToast.showToast(mContext, "上传成功", 2000);
                    } else {
                        CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                    }
                }

                @Override
                public void onFailure(Call<AddCertifiedBean> call, Throwable t) {
                    t.printStackTrace();
                    dialog.dismiss();
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                }
            });


        }


    }

    /**
     * Opens the image selector for a single image, with a camera option; the selection comes back
     * to onActivityResult under REQUEST_CODE.
     */
    private void showIDCard() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
                .singleSelect()
                .showCamera()
                // 图片存放路径
                .filePath("/ImageSelector/Pictures")
                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(this, imageConfig);   // 开启图片选择器

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and results for other request codes leave both stored paths and previews
        // unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                List<String> pathList = data.getStringArrayListExtra("select_result");

                // The last list entry is taken, which with singleSelect is the one chosen path. id
                // decides which field and image view receive it, so the most recent tap wins.
                if (id.equals("1")) {
                    idCard01 = pathList.get(pathList.size() - 1);
                    Glide.with(mContext).load(idCard01).crossFade().into(ivShenfenzheng01);
                } else if (id.equals("2")) {
                    idCard02 = pathList.get(pathList.size() - 1);
                    Glide.with(mContext).load(idCard02).crossFade().into(ivShenfenzheng02);
                }

            }
        }

    }

}
