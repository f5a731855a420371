/*
 * Lets a user rate an order item. A star rating, review text, an anonymous check box and up to
 * nine photos are gathered and posted as one multipart request through
 * RetrofitService.evaluateOrder. The order detail id and goods image URL arrive as Intent extras
 * in initView. The path list is shared by the image selector, the grid adapter and the upload
 * loop. onActivityResult refills that list after the selector returns, and relies on showImage
 * having already created the adapter.
 */
package com.misanix.shilian.activity.me;

import android.Manifest;
import android.app.Activity;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.WriteAssessAdapter;
import com.misanix.shilian.bean.me.EvaluateOrderBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.GlideLoader;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.MyGridView;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.functions.Action1;

/**
 * @describe 写点评页面
 */
public class WriteAssessActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.gv_image)
    MyGridView gvImage;
    @BindView(R.id.rl_assess_kuang)
    RelativeLayout rlAssessKuang;
    @BindView(R.id.et_write_assess)
    EditText etWriteAssess;
    @BindView(R.id.cb_niming)
    CheckBox cbNiming;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    /**
     * Read from the "order_detail_id" extra; submit passes it through Integer.parseInt, so it must
     * hold a decimal integer string or submission throws NumberFormatException.
     */
    private String order_detail_id;
    private String goods_img;
    /**
     * Request code given to ImageSelector and checked in onActivityResult to recognise the
     * selector's result.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Anonymous flag sent to the server, rewritten from cbNiming on every submit as "是" when
     * checked or "否" otherwise.
     */
    private String niming;
    /**
     * Selected photo paths; the same list object is handed to the selector as its preselection, to
     * the grid adapter and to the upload loop, so it is refilled in place rather than replaced.
     */
    private ArrayList<String> path = new ArrayList<>();
    private WriteAssessAdapter adapter;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    private WriteAssessActivity mContext;
    /**
     * Star value kept by the rating listener; it stays 0 until the bar is touched, and 0 makes
     * submit refuse with a prompt.
     */
    private float evaluate_score;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_assess);
        mContext = this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The new rating arrives in v and is sent unchanged, e.g. four filled stars gives
                // 4.0.
                evaluate_score = v;
            }
        });
    }

    private void initSystemBar() {
        // The translucent status flag exists only from KitKat, so older versions skip it before
        // the bar is tinted with ConstantValue.StatusColorHot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        order_detail_id = getIntent().getStringExtra("order_detail_id");
        goods_img = getIntent().getStringExtra("goods_img");
        // The goods image is loaded only when the extra is present and non-empty; otherwise the
        // view keeps whatever the layout gives it.
        if (goods_img != null && !goods_img.isEmpty()) {
            Glide.with(this).load(goods_img).crossFade().into(ivGoodsImg);
        }
        ivBack.setOnClickListener(this);
        tvTijiao.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tijiao:
                submitEvevaluateInfo();
                break;
            case R.id.iv_camera:
                // Camera and storage access are requested together; RxPermissions emits a single
                // Boolean that is true only when both are granted, and a denial simply leaves the
                // selector closed.
                RxPermissions.getInstance(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    showImage();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * 提交评价信息
     */
    private void submitEvevaluateInfo() {
        // The loading dialog is shown before validation, so each rejecting branch must dismiss it
        // itself.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        //获取星级分数
        if (evaluate_score == 0.0) {
            dialog.dismiss();
            CustomToast.showToast(mContext, "请选择星级", 2000);
        } else {
            //获取评论内容
            String evaluate_msg = etWriteAssess.getText().toString();
            // Only emptiness is checked, so text made of spaces passes.
            if (evaluate_msg.isEmpty()) {
                dialog.dismiss();
                CustomToast.showToast(mContext, "请输入评论内容", 2000);
                //未实现
            } else if (order_detail_id == null || order_detail_id.isEmpty()) {
                dialog.dismiss();
            } else {
                if (cbNiming.isChecked()) {
                    niming = "是";
                } else {
                    niming = "否";
                }
                // Photos go in a multipart map keyed by position, e.g. three paths give file_0,
                // file_1 and file_2, each declared as image/png whatever the file's real format.
                Map<String, RequestBody> bodyMap = new HashMap<String, RequestBody>();

                if (path != null || !path.isEmpty()) {
                    for (int i = 0; i < path.size(); i++) {
                        File file = new File(path.get(i));
                        RequestBody photo = RequestBody.create(MediaType.parse("image/png"), file);
                        bodyMap.put("file_" + i, photo);
                    }
                }
                Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
                RetrofitService retrofitService = retrofit.create(RetrofitService.class);
                // The access token is read from ConstantValue.map; score, message and anonymous
                // flag travel as separate arguments beside the photo map.
                Call<EvaluateOrderBean> call = retrofitService.evaluateOrder(ConstantValue.map.get("access_token"), Integer.parseInt(order_detail_id), evaluate_score, evaluate_msg, niming, bodyMap);
                call.enqueue(new Callback<EvaluateOrderBean>() {
                    @Override
                    public void onResponse(Call<EvaluateOrderBean> call, Response<EvaluateOrderBean> response) {
                        // An empty reply shows the busy message; otherwise the server's own result
                        // message is shown either way, the status only choosing the branch.
                        dialog.dismiss();
                        if (response.body() == null) {
                            CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                        } else if (response.body().getStatus().equals("SUCCESS")) {
                            CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                        } else {
                            CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                        }
                    }

                    @Override
                    public void onFailure(Call<EvaluateOrderBean> call, Throwable t) {
                        // Network or parse failures end here and show a generic busy message after
                        // closing the dialog.
                        t.printStackTrace();
                        dialog.dismiss();
                        CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    }
                });
            }
        }
    }

    /**
     * 图片选择
     */
    private void showImage() {
        // The current paths are passed as the preselection, so reopening the selector starts from
        // the earlier choice; at most nine can be picked and camera shots are saved under the
        // given folder.
        ImageConfig imageConfig = new ImageConfig.Builder(
                new GlideLoader())
                // 开启多选
                .mutiSelect()
                // 多选时的最大数量
                .mutiSelectMaxSize(9)
                // 已选择的图片路径
                .pathList(path)

                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 选择图片时显示拍摄
                .showCamera()

                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(this, imageConfig);

        // A new adapter is built on every open but always wraps the same path list, so
        // onActivityResult only needs notifyDataSetChanged.
        adapter = new WriteAssessAdapter(this, path);
        gvImage.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from this selector is used; cancelling leaves the previous
        // selection untouched.
        if (requestCode == WriteAssessActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<String> pathList = data.getStringArrayListExtra("select_result");
                for (String path : pathList) {

                }
                // The returned list replaces the old contents entirely rather than being appended
                // to them.
                path.clear();
                path.addAll(pathList);
                adapter.notifyDataSetChanged();

            }
        }
    }
}
