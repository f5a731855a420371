/*
 * Lets a merchant edit the shop profile (name, logo, cover photo and three banner images, each
 * banner linked to a goods id) and send it all as one multipart request. Tapping an image records
 * in `num` which slot is being filled, asks for camera and storage permission, then opens the
 * image selector; onActivityResult uses `num` to preview the picked file and store its path.
 * Tapping a banner link records `goodsIdType` and opens AllGoodsActivity, and the chosen id comes
 * back as an EventBus event, so the activity registers in onCreate and unregisters in onDestroy.
 * submitData turns the stored paths and ids into request parts and shows the server's message or
 * error code.
 */
package com.misanix.shilian.activity.merchant;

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
import android.widget.EditText;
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
import com.misanix.shilian.bean.merchant.ShopMessageBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.GlideLoader;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.GoodsIdEvent01;
import com.misanix.shilian.view.GoodsIdEvent02;
import com.misanix.shilian.view.GoodsIdEvent03;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.functions.Action1;

public class MerchantSetActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * This activity itself, used as the Context for toasts, Intents and the Retrofit helper.
     */
    private MerchantSetActivity mContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_dianzhao)
    ImageView ivDianzhao;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.iv_banner01)
    ImageView ivBanner01;
    @BindView(R.id.tv_tishi01)
    TextView tvTishi01;
    @BindView(R.id.tv_url_01)
    TextView tvUrl01;
    @BindView(R.id.tv_banner01_url)
    TextView tvBanner01Url;
    @BindView(R.id.iv_banner02)
    ImageView ivBanner02;
    @BindView(R.id.tv_tishi02)
    TextView tvTishi02;
    @BindView(R.id.tv_url_02)
    TextView tvUrl02;
    @BindView(R.id.tv_banner02_url)
    TextView tvBanner02Url;
    @BindView(R.id.iv_banner03)
    ImageView ivBanner03;
    @BindView(R.id.tv_tishi03)
    TextView tvTishi03;
    @BindView(R.id.tv_url_03)
    TextView tvUrl03;
    @BindView(R.id.tv_banner03_url)
    TextView tvBanner03Url;
    @BindView(R.id.et_shop_name)
    EditText etShopName;

    /**
     * Slot the next selector result belongs to: "1" logo, "2" cover, "3" to "5" banners 1 to 3. It
     * is set before the permission request so it is in place when onActivityResult runs.
     */
    private String num;
    /**
     * Shared by all three selector configs; the slot is told apart by `num`, not by the request
     * code.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Banner link ("1" to "3") that the next goods event is allowed to fill.
     */
    private String goodsIdType;

    /**
     * Local paths of picked images; they stay null until a file is chosen, and no part is built
     * for a null or empty path.
     */
    private String shopLogo;
    private String shopCover;
    private String shopImage1;
    private String shopImage2;
    private String shopImage3;
    /**
     * Built in submitData and kept as fields, so a part built once stays set and is sent again on
     * later submits.
     */
    private MultipartBody.Part shopLogoImg;
    private MultipartBody.Part shopCoverImg;
    private MultipartBody.Part shopImage1Img;
    private MultipartBody.Part shopImage2Img;
    private MultipartBody.Part shopImage3Img;
    /**
     * Start empty rather than null so RequestBody.create always receives a string; a link never
     * chosen is sent as an empty field.
     */
    private String goodsId1 = "";
    private String goodsId2 = "";
    private String goodsId3 = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_set);

        mContext = this;
        ButterKnife.bind(this);
        // Registered before any goods screen can be opened, so events posted from AllGoodsActivity
        // reach the subscribers below.
        EventBus.getDefault().register(this);
        initSystemBar();
        initView();

    }

    /**
     * 设置状态栏颜色
     */
    private void initSystemBar() {
        // The status bar is made translucent on KitKat and later so the tint view added below
        // shows through it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);// 设置状态栏颜色
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    /**
     * The title bar's right-hand text becomes the submit button, and every tappable view routes to
     * onClick.
     */
    private void initView() {
        tvTitileName.setText("商家资料修改");
        tvBianji.setText("提交");
        ivBack.setOnClickListener(this);
        tvBianji.setOnClickListener(this);
        ivLogo.setOnClickListener(this);
        ivDianzhao.setOnClickListener(this);
        ivBanner01.setOnClickListener(this);
        ivBanner02.setOnClickListener(this);
        ivBanner03.setOnClickListener(this);
        tvBanner01Url.setOnClickListener(this);
        tvBanner02Url.setOnClickListener(this);
        tvBanner03Url.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_bianji:
                //提交服务器修改数据
                submitData();
                break;
            // Each image case sets the slot first, then opens the selector only if both
            // permissions are granted; on denial nothing opens, but `num` has still changed.
            case R.id.iv_logo:
                num = "1";
                //图片选择器 头像 设置LOGO
                RxPermissions.getInstance(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    showLogo();
                                }
                            }
                        });
                break;
            case R.id.iv_dianzhao:
                num = "2";
                //图片选择器 店铺门面照
                RxPermissions.getInstance(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    showDianZhao();
                                }
                            }
                        });
                break;
            case R.id.iv_banner01:
                num = "3";
                //图片选择器 轮播图1
                RxPermissions.getInstance(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    showBanner01();
                                }
                            }
                        });
                break;
            // The "num" extra passed here matches the banner slot; the picked goods id arrives
            // through EventBus, not through onActivityResult.
            case R.id.tv_banner01_url:
                goodsIdType = "1";
                //选择商品 1
                Intent intent = new Intent(mContext, AllGoodsActivity.class);
                intent.putExtra("num", "1");
                startActivity(intent);
                break;
            case R.id.iv_banner02:
                num = "4";
                //图片选择器 轮播图2
                RxPermissions.getInstance(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    // Banners 2 and 3 reuse the banner-1 selector config (10:3
                                    // crop); only `num` decides which slot receives the result.
                                    showBanner01();
                                }
                            }
                        });
                break;
            case R.id.tv_banner02_url:
                goodsIdType = "2";
                Intent intent2 = new Intent(mContext, AllGoodsActivity.class);
                intent2.putExtra("num", "2");
                startActivity(intent2);
                break;
            case R.id.iv_banner03:
                num = "5";
                //图片选择器 轮播图3
                RxPermissions.getInstance(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    showBanner01();
                                }
                            }
                        });
                break;
            case R.id.tv_banner03_url:
                goodsIdType = "3";
                Intent intent3 = new Intent(mContext, AllGoodsActivity.class);
                intent3.putExtra("num", "3");
                startActivity(intent3);
                break;
        }
    }

    /**
     * 提交服务器修改数据
     */
    private void submitData() {
        // The loading dialog is shown first, and the empty-name return and both network callbacks
        // each dismiss it.
        final Dialog dialog = DialogUIUtils.showLoading(MerchantSetActivity.this, "加载中...", false, true, true, false).show();
        // Token and shop id are read from the shared ConstantValue.map; this method does not check
        // them before sending.
        String accessToken = ConstantValue.map.get("access_token");
        String shopId = ConstantValue.map.get("shop_id");
        String shopName = etShopName.getText().toString();
        // A blank shop name stops here, before any file parts are built or any request is made.
        if (shopName == null || shopName.isEmpty()) {
            CustomToast.showToast(mContext, "请输入店铺名称", 2000);
            dialog.dismiss();
            return;
        }
        // Each picked image becomes an "image/png" part carrying the file's own name; the form
        // names shopLogo, shopCover and shopImage1 to 3 are what the server receives.
        if (shopLogo != null && !shopLogo.isEmpty()) {
            File file = new File(shopLogo);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
            shopLogoImg = MultipartBody.Part.createFormData("shopLogo", file.getName(), photoRequestBody);
        }
        if (shopCover != null && !shopCover.isEmpty()) {
            File file = new File(shopCover);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
            shopCoverImg = MultipartBody.Part.createFormData("shopCover", file.getName(), photoRequestBody);
        }
        if (shopImage1 != null && !shopImage1.isEmpty()) {
            File file = new File(shopImage1);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
            shopImage1Img = MultipartBody.Part.createFormData("shopImage1", file.getName(), photoRequestBody);
        }
        if (shopImage2 != null && !shopImage2.isEmpty()) {
            File file = new File(shopImage2);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
            shopImage2Img = MultipartBody.Part.createFormData("shopImage2", file.getName(), photoRequestBody);
        }
        if (shopImage3 != null && !shopImage3.isEmpty()) {
            File file = new File(shopImage3);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
            shopImage3Img = MultipartBody.Part.createFormData("shopImage3", file.getName(), photoRequestBody);
        }
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Text values go as RequestBody with no media type. Argument order must match the
        // saveShopMessage declaration, and an image part is still null when no file was ever
        // picked for it.
        Call<ShopMessageBean> call = retrofitService.saveShopMessage(
                RequestBody.create(null, accessToken),
                RequestBody.create(null, shopId),
                RequestBody.create(null, shopName),
                shopLogoImg,
                shopCoverImg,
                shopImage1Img,
                RequestBody.create(null, goodsId1),
                shopImage2Img,
                RequestBody.create(null, goodsId2),
                shopImage3Img,
                RequestBody.create(null, goodsId3)
        );
        call.enqueue(new Callback<ShopMessageBean>() {
            @Override
            public void onResponse(Call<ShopMessageBean> call, Response<ShopMessageBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                // Status "SUCCESS" shows the server's result message; any other status shows the
                // error code with a prefix.
                if (response.body().getStatus().equals("SUCCESS")) {
                    //成功
                    CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                } else {
                    CustomToast.showToast(MerchantSetActivity.this.mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<ShopMessageBean> call, Throwable t) {
                // Covers any failure to get a response, such as no connection; the user sees only
                // a generic busy message.
                t.printStackTrace();
                dialog.dismiss();
                //连接服务器失败
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });


    }

    /**
     * Logo picker: single selection, crop at 3:1 producing 300x100, camera option on, files under
     * /ImageSelector/Pictures.
     */
    private void showLogo() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                // GlideLoader 可用自己用的缓存库
                new GlideLoader())
                // 开启单选
                .singleSelect()
                .crop(3, 1, 300, 100)
                // 设置根目录
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能 （默认关闭）
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();

        ImageSelector.open(MerchantSetActivity.this, imageConfig);   // 开启图片选择器
    }

    /**
     * Cover picker: same options as the logo, but cropped at 10:3 to 1000x300.
     */
    private void showDianZhao() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                // GlideLoader 可用自己用的缓存库
                new GlideLoader())
                // 开启单选
                .singleSelect()
                .crop(10, 3, 1000, 300)
                // 设置根目录
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能 （默认关闭）
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();

        ImageSelector.open(MerchantSetActivity.this, imageConfig);   // 开启图片选择器
    }

    private void showBanner01() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                // GlideLoader 可用自己用的缓存库
                new GlideLoader())
                // 开启单选
                .singleSelect()
                .crop(10, 3, 1000, 300)
                // 设置根目录
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能 （默认关闭）
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();

        ImageSelector.open(MerchantSetActivity.this, imageConfig);   // 开启图片选择器
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only selector results are handled; a cancelled pick or missing data leaves the stored
        // paths and previews unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {

            // The last entry is taken; with single select the list holds one path, so for
            // ["/x.png"] the index is 1 - 1 = 0.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // `num` chooses the slot: the path is previewed center-cropped in the matching
            // ImageView and kept for submitData.
            if (num.equals("1")) {
                Glide.with(this).load(pathList.get(pathList.size() - 1)).centerCrop().into(ivLogo);
                shopLogo = pathList.get(pathList.size() - 1);
            } else if (num.equals("2")) {
                Glide.with(this).load(pathList.get(pathList.size() - 1)).centerCrop().into(ivDianzhao);
                shopCover = pathList.get(pathList.size() - 1);
            } else if (num.equals("3")) {
                Glide.with(this).load(pathList.get(pathList.size() - 1)).centerCrop().into(ivBanner01);
                shopImage1 = pathList.get(pathList.size() - 1);
            } else if (num.equals("4")) {
                Glide.with(this).load(pathList.get(pathList.size() - 1)).centerCrop().into(ivBanner02);
                shopImage2 = pathList.get(pathList.size() - 1);
            } else if (num.equals("5")) {
                Glide.with(this).load(pathList.get(pathList.size() - 1)).centerCrop().into(ivBanner03);
                shopImage3 = pathList.get(pathList.size() - 1);
            }
        }
    }

    /**
     * Each goods event type has its own subscriber, and the goodsIdType check means only the link
     * the user last tapped is filled. Delivery on the main thread lets it set the TextView
     * directly.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onGoodsId01(GoodsIdEvent01 goodsIdEvent01) {
        if (goodsIdType.equals("1")) {
            goodsId1 = goodsIdEvent01.getGoodsId();
            tvBanner01Url.setText(goodsId1);
        }

    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onGoodsId02(GoodsIdEvent02 goodsIdEvent02) {
        if (goodsIdType.equals("2")) {
            goodsId2 = goodsIdEvent02.getGoodsId();
            tvBanner02Url.setText(goodsId2);
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onGoodsId03(GoodsIdEvent03 goodsIdEvent03) {
        if (goodsIdType.equals("3")) {
            goodsId3 = goodsIdEvent03.getGoodsId();
            tvBanner03Url.setText(goodsId3);
        }
    }

    /**
     * Unregistering stops the bus from holding and calling this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
