/*
 * Collects a merchant's profile and sends it to the server as one multipart upload. Text comes
 * from this screen's fields. Image paths, company details, region and coordinates arrive from
 * other screens through EventBus subscribers or the image selector result, and are held in fields.
 * Two popups let the user pick a business category and then a goods category under it. Both popups
 * load their list from the same service method, share the `result` list, and route their confirm
 * buttons back into onClick. Pressing the title's right-hand button shows a loading dialog, and
 * upInfo then validates every field in a fixed order before uploading.
 */
package com.misanix.shilian.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.me.MapLocationActivity;
import com.misanix.shilian.activity.shopping.CityAddressActivity;
import com.misanix.shilian.adapter.me.BusinessTypeAdapter;
import com.misanix.shilian.adapter.me.GoodstTypeAdapter;
import com.misanix.shilian.bean.me.BusinessTypeBean;
import com.misanix.shilian.bean.me.ShangHuInfoBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.GlideLoader;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.IdCardEvent;
import com.misanix.shilian.view.LatAndLogEvent;
import com.misanix.shilian.view.MyGridView;
import com.misanix.shilian.view.QiyeEvent;
import com.misanix.shilian.view.ShangjiaJianjieEvent;
import com.misanix.shilian.view.UserAddressEvent;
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

/**
 * Acts as the click listener for its own rows and for the confirm buttons inside both popups, so
 * onClick's switch covers views from three layouts.
 */
public class ShangHuInfoActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.rl_touxiang)
    RelativeLayout rlTouxiang;
    @BindView(R.id.et_pinpai)
    EditText etPinpai;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.iv_xingbie)
    ImageView ivXingbie;
    @BindView(R.id.rl_xingbie)
    RelativeLayout rlXingbie;
    @BindView(R.id.tv_pinpaijieshao)
    TextView tvPinpaijieshao;
    @BindView(R.id.rl_jianjie)
    RelativeLayout rlJianjie;
    @BindView(R.id.tv_business_type)
    TextView tvBusinessType;
    @BindView(R.id.rl_shangjia_leixing)
    RelativeLayout rlShangjiaLeixing;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.mRelative_DiQu)
    RelativeLayout mRelative_DiQu;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.et_dizhi)
    EditText etDizhi;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.et_pinpaijieshao)
    EditText etPinpaijieshao;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.rl_fenlei)
    RelativeLayout rlFenlei;
    @BindView(R.id.gv_fenlei)
    MyGridView gvFenlei;
    @BindView(R.id.tv_jingweidu)
    public TextView tvJingweidu;
    @BindView(R.id.et_diqu)
    TextView etDiqu;
    @BindView(R.id.rl_jingweidu)
    RelativeLayout rlJingweidu;

    /**
     * Passed to the image selector and checked in onActivityResult, so only that selector's result
     * sets headImg.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Holds whichever category list was loaded last, because showPopupWindow and showPopupWindow2
     * both overwrite it. The two confirm cases in onClick index into it with position or
     * goodsPosition.
     */
    private List<BusinessTypeBean.ResultBean> result;
    private BusinessTypeAdapter businessTypeAdapter;
    private PopupWindow popupWindow;
    private GoodstTypeAdapter goodstTypeAdapter;

    /**
     * Alias for this, used inside anonymous callbacks where `this` would mean the callback.
     */
    private ShangHuInfoActivity context;
    private PopupWindow mPopupWindow;
    private TextView tvPopupOk, mTvPopupOk;
    private String goodsTypeId;
    private Dialog dialog;

    /**
     * Province, town and county from getAddress (getProvince, getTown, getCounties). upInfo
     * requires all three to be non-empty.
     */
    String sheng = null;
    String shi = null;
    String xian = null;
    String id = null;
    /**
     * Path of the last image picked through showImg, uploaded as the "logo" part.
     */
    private String headImg;
    /**
     * idCard01 and idCard02 are set only by getIdCard and are uploaded as cardImg1 and cardImg2.
     */
    private String idCard01;
    private String idCard02;
    /**
     * Set only by getQiyeImg and uploaded as the "businesslicense" part.
     */
    private String qiYeImg;
    private String faRen;
    private String phone;
    private String mingCheng;
    /**
     * lat and lng are set only by getLatAndLng. upInfo treats null, empty or "0.0" as not chosen.
     */
    private String lat;
    private String lng;
    /**
     * Points to the most recently created instance, assigned in onCreate.
     */
    public static ShangHuInfoActivity instance = null;
    private String businessTypeId;
    /**
     * Starts at 0, so confirming the business popup without tapping an item picks the first entry.
     */
    private int position = 0;
    /**
     * Default 0 as well, so the goods confirm falls back to the first goods entry.
     */
    private int goodsPosition;
    /**
     * Parent category id sent with the goods-category request: the confirmed business type.
     */
    private String classId;
    private static final int REQUEST_CAMERA_CODE = 0x0000000b;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shanghu_info);
        this.context = this;
        instance = this;
        // Assigns every @BindView field. The listener setup below would hit null views if this ran
        // later.
        ButterKnife.bind(this);
        //注册事件
        EventBus.getDefault().register(this);
        initSystemBar();
        ivBack.setOnClickListener(this);
        rlTouxiang.setOnClickListener(this);
        rlXingbie.setOnClickListener(this);
        rlJianjie.setOnClickListener(this);
        rlFenlei.setOnClickListener(this);
        rlShangjiaLeixing.setOnClickListener(this);
        mRelative_DiQu.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        rlJingweidu.setOnClickListener(this);
        // Matches index 0, which the gender dialog preselects.
        tvGender.setText("男");
    }

    //沉浸式状态栏
    private void initSystemBar() {
        // Translucent status is only requested on KitKat and later. The tint manager below then
        // colours the bar with ConstantValue.StatusColorHot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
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

    /**
     * Being sticky, this also receives the most recently posted UserAddressEvent when the activity
     * registers, not only events posted afterwards.
     */
    @Subscribe(sticky = true)
    public void getAddress(UserAddressEvent addressEvent) {
        if (addressEvent != null) {
            this.sheng = addressEvent.getProvince();
            this.shi = addressEvent.getTown();
            this.xian = addressEvent.getCounties();
            // Shows the three parts joined by single spaces, e.g. "A B C".
            tvDiqu.setText(sheng + " " + shi + " " + xian);
        }
    }

    /**
     * Runs on the main thread and only stores the two paths. Nothing is shown on screen.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void getIdCard(IdCardEvent idCardEvent) {
        this.idCard01 = idCardEvent.getIdCard01();
        this.idCard02 = idCardEvent.getIdCard02();
    }

    @Subscribe(priority = 110, threadMode = ThreadMode.MAIN)
    public void getQiyeImg(QiyeEvent qiyeEvent) {
        this.qiYeImg = qiyeEvent.getQiYeImg();
    }

    /**
     * Stores the company name, legal representative and phone. upInfo checks these three in that
     * order.
     */
    @Subscribe(priority = 120, threadMode = ThreadMode.MAIN)
    public void getShangjiaJianjie(ShangjiaJianjieEvent shangjie) {
        this.mingCheng = shangjie.getMingCheng();
        this.faRen = shangjie.getFaRen();
        this.phone = shangjie.getPhone();
    }

    /**
     * Coordinates arrive as strings and are sent unchanged as text parts.
     */
    @Subscribe(priority = 120, threadMode = ThreadMode.MAIN)
    public void getLatAndLng(LatAndLogEvent latAndLogEvent) {
        this.lat = latAndLogEvent.getLat();
        this.lng = latAndLogEvent.getLng();
    }

    /**
     * Pairs with the register call in onCreate, so this activity stops receiving events after it
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm button of the business popup. It copies the name and classId at the tapped
            // position into the label and businessTypeId.
            case R.id.tv_ok:
                this.tvBusinessType.setText(result.get(position).getClassName());
                if (!TextUtils.equals(result.get(position).getClassId(), businessTypeId)) {
                    goodsPosition = 0;
                    GoodstTypeAdapter.currentPosition = 0;
                    goodsTypeId = null;
                    this.tvGoodsType.setText("选择");
                }
                businessTypeId = result.get(position).getClassId();
                this.popupWindow.dismiss();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_touxiang:
                // Camera and storage are requested together. The selector opens only when the
                // combined result is granted, and a denial does nothing.
                RxPermissions.getInstance(this).request(android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            showImg();
                        }
                    }
                });

                break;
            case R.id.rl_xingbie:
                // The dialog preselects index 0. Its listener's position parameter shadows the
                // field, so the field position is untouched.
                final String[] gender = new String[]{"男", "女"};
                DialogUIUtils.showSingleChoose(context, "性别", 0, gender, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        tvGender.setText(text);
                    }
                }).show();
                break;
            case R.id.rl_jianjie:
                startActivity(new Intent(this, ShangJiaInfoActivity.class));
                break;
            case R.id.mRelative_DiQu:
                // Started with startActivity, so nothing comes back through onActivityResult.
                // sheng, shi and xian are set only by getAddress.
                Intent intent_Qu = new Intent(this, CityAddressActivity.class);
                intent_Qu.putExtra("hu", "hu");
                startActivity(intent_Qu);
                break;
            case R.id.rl_jingweidu:
                // As with the region, lat and lng are filled only by getLatAndLng, not by an
                // activity result.
                startActivity(new Intent(context, MapLocationActivity.class));
                break;
            case R.id.rl_shangjia_leixing:
                getBusinessType();
                break;

            case R.id.rl_fenlei:
                getGoodsType();
                break;
            // Confirm button of the goods popup. At this point result holds the goods list loaded
            // by showPopupWindow2, indexed by goodsPosition.
            case R.id.tv_goods_ok:
                this.tvGoodsType.setText(result.get(goodsPosition).getClassName());
                goodsTypeId = result.get(goodsPosition).getClassId();
                this.mPopupWindow.dismiss();
                break;
            case R.id.tv_title_right:
                // The loading dialog is shown first. Every branch of upInfo dismisses it, either
                // on the first failed check or in the network callback.
                this.dialog = DialogUIUtils.showLoading(this, "加载中...", false,
                        true, true, false).show();
                upInfo();
                break;
        }

    }

    /**
     * Configures a single-choice picker with cropping and a camera option. Its result returns to
     * onActivityResult under REQUEST_CODE.
     */
    private void showImg() {
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                .singleSelect()
                .crop()
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(ShangHuInfoActivity.this, imageConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores other request codes, cancelled picks and a missing result intent.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // Takes the last entry. With singleSelect the list holds one path, so that path is
            // used.
            headImg = pathList.get(pathList.size() - 1);
        }
    }

    /**
     * Requests the top-level category list asynchronously with a null parent id. Only a "SUCCESS"
     * status opens the popup, and any other status shows nothing.
     */
    public void getBusinessType() {
        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<BusinessTypeBean> call = retrofitService.businessType("商家分类", null);
        call.enqueue(new Callback<BusinessTypeBean>() {
            @Override
            public void onResponse(Call<BusinessTypeBean> call, Response<BusinessTypeBean> response) {
                // Retrofit delivers Android callbacks on the main thread, so the popup can be
                // built here directly.
                if (response.body() == null) {
                    CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                } else if (response.body().getStatus().equals("SUCCESS")) {
                    showPopupWindow(response);
                }
            }

            @Override
            public void onFailure(Call<BusinessTypeBean> call, Throwable t) {
                t.printStackTrace();
                // Network or parsing failures end here with a one-second toast. No popup is shown.
                CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
            }
        });

    }

    /**
     * Requires a business type label first, then requests the goods categories under the selected
     * business classId.
     */
    private void getGoodsType() {
        final String type = tvBusinessType.getText().toString();
        // The business type confirmed with tv_ok (result may hold goods types by now).
        classId = businessTypeId;
        // An empty label or the placeholder "选择" means no business type has been confirmed, so no
        // request is sent.
        if (TextUtils.isEmpty(type) || type.equals("选择")) {
            CustomToast.showToast(context, "请选择商户类型", 2000);
        } else {
            Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // Same service method as getBusinessType, but with the goods label and the parent
            // classId.
            Call<BusinessTypeBean> call = retrofitService.businessType("商品分类", classId);
            call.enqueue(new Callback<BusinessTypeBean>() {
                @Override
                public void onResponse(Call<BusinessTypeBean> call, Response<BusinessTypeBean> response) {
                    if (response.body() == null) {
                        CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                    } else if (response.body().getStatus().equals("SUCCESS")) {
                        showPopupWindow2(response);
                    }
                }

                @Override
                public void onFailure(Call<BusinessTypeBean> call, Throwable t) {
                    t.printStackTrace();
                    CustomToast.showToast(context, "服务器忙,请稍后再试......", 1000);
                }
            });
        }
    }

    /**
     * Builds a full-width, wrap-height popup listing business categories. It replaces result with
     * the response list and dims the activity window while the popup is open.
     */
    private void showPopupWindow(Response<BusinessTypeBean> response) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_business_type, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams
                .WRAP_CONTENT);
        //设置窗口点击事件可用
        popupWindow.setFocusable(true);

        GridView gvBusinessType = (GridView) contentView.findViewById(R.id.gv_business_type);
        tvPopupOk = (TextView) contentView.findViewById(R.id.tv_ok);
        // The confirm button is handled by onClick under the tv_ok case.
        tvPopupOk.setOnClickListener(this);
        businessTypeAdapter = new BusinessTypeAdapter(context);
        gvBusinessType.setAdapter(businessTypeAdapter);
        // Overwrites the shared list, including any goods list loaded earlier.
        result = response.body().getResult();
        businessTypeAdapter.getData(result);
        gvBusinessType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the tap in the adapter's static currentPosition and in the field used by
                // confirm. notifyDataSetChanged then redraws the grid.
                BusinessTypeAdapter.currentPosition = position;
                ShangHuInfoActivity.this.position = position;
                businessTypeAdapter.notifyDataSetChanged();
            }
        });
        // Dims the activity to half opacity. The dismiss listener below restores full opacity
        // however the popup closes.
        setBackgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        // showAtLocation is given a newly inflated copy of the activity layout as its parent and
        // centres the popup.
        View viewBg = LayoutInflater.from(context).inflate(R.layout.activity_shanghu_info, null);
        // A non-null background is set together with outside-touchable, so touches outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(viewBg, Gravity.CENTER, 0, 0);
    }

    /**
     * Same construction as showPopupWindow, but for goods categories. It writes goodsPosition,
     * mPopupWindow and the goods adapter's currentPosition instead.
     */
    private void showPopupWindow2(Response<BusinessTypeBean> response) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_goods_type, null);
        mPopupWindow = new PopupWindow(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams
                .WRAP_CONTENT);
        //设置窗口点击事件可用
        mPopupWindow.setFocusable(true);

        GridView gvGoodsType = (GridView) contentView.findViewById(R.id.gv_goods_type);
        mTvPopupOk = (TextView) contentView.findViewById(R.id.tv_goods_ok);
        mTvPopupOk.setOnClickListener(this);
        goodstTypeAdapter = new GoodstTypeAdapter(context);
        gvGoodsType.setAdapter(goodstTypeAdapter);
        // Replaces result with the goods list, so the business confirm case would now index into
        // this list.
        result = response.body().getResult();
        goodstTypeAdapter.getData(result);
        gvGoodsType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GoodstTypeAdapter.currentPosition = position;
                ShangHuInfoActivity.this.goodsPosition = position;
                goodstTypeAdapter.notifyDataSetChanged();
            }
        });
        // Dims the window as the business popup does. Closing the popup restores alpha 1.
        setBackgroundAlpha(0.5f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                mPopupWindow.dismiss();
            }
        });
        View viewBg = LayoutInflater.from(context).inflate(R.layout.activity_shanghu_info, null);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(viewBg, Gravity.CENTER, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window: 0.5f dims it behind a popup and 1f restores
     * it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Checks the fields one at a time in a fixed order. The first failing check dismisses the
     * loading dialog and shows one toast, so later fields are not checked. The upload runs only
     * when all checks pass.
     */
    private void upInfo() {
        String pinpai = etPinpai.getText().toString();
        String xingbie = tvGender.getText().toString();
        String dizhi = etDizhi.getText().toString();
        String pinpaijieshao = etPinpaijieshao.getText().toString();
        if (TextUtils.isEmpty(headImg)) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请选择头像", 1500);
        } else if (TextUtils.isEmpty(pinpai)) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请填写品牌名称", 1500);
        } else if (xingbie.equals("性别")) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请选择性别", 1500);
        } else if (TextUtils.isEmpty(mingCheng)) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请填写公司名称", 1500);
        } else if (TextUtils.isEmpty(faRen)) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请填写公司法人代表", 1500);
        } else if (TextUtils.isEmpty(phone)) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请填写公司法人联系方式", 1500);
        } else if (TextUtils.isEmpty(idCard01)) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请上传身份证图片", 1500);
        } else if (TextUtils.isEmpty(idCard02)) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请上传身份证图片", 1500);
        } else if (TextUtils.isEmpty(qiYeImg)) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请上传企业执照", 1500);
        } else if (TextUtils.isEmpty(sheng) || TextUtils.isEmpty(shi) || TextUtils.isEmpty(xian)) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请选择所在地区", 1500);
        } else if (tvJingweidu.getText().toString().equals("经纬度") || TextUtils.isEmpty(lat) || lat.equals("0.0")
                || TextUtils.isEmpty(lng) || lng.equals("0.0")) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请选择店铺所在地经纬度", 1500);
        } else if (TextUtils.isEmpty(dizhi)) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请填写详细地址", 1500);
        } else if (TextUtils.isEmpty(pinpaijieshao)) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请填写品牌介绍", 1500);
        } else if (TextUtils.isEmpty(businessTypeId)) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请选择商家类型", 1500);
        } else if (TextUtils.isEmpty(goodsTypeId)) {
            this.dialog.dismiss();
            CustomToast.showToast(context, "请选择商品类型", 1500);
        } else {

            // Each of the four image paths is wrapped as an image/png part under its form name:
            // logo, cardImg1, cardImg2 and businesslicense. The file name comes from the path's
            // last segment.
            File file = new File(headImg);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part ivHead = MultipartBody.Part.createFormData("logo", file.getName(), photoRequestBody);
            File file01 = new File(idCard01);
            RequestBody photoRequestBody01 = RequestBody.create(MediaType.parse("image/png"), file01);
            MultipartBody.Part cardImg01 = MultipartBody.Part.createFormData("cardImg1", file01.getName(), photoRequestBody01);
            File file02 = new File(idCard02);
            RequestBody photoRequestBody02 = RequestBody.create(MediaType.parse("image/png"), file02);
            MultipartBody.Part cardImg02 = MultipartBody.Part.createFormData("cardImg2", file02.getName(), photoRequestBody02);
            File file03 = new File(qiYeImg);
            RequestBody photoRequestBody03 = RequestBody.create(MediaType.parse("image/png"), file03);
            MultipartBody.Part cardImg03 = MultipartBody.Part.createFormData("businesslicense", file03.getName(), photoRequestBody03);
            Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // Text values are sent as RequestBody parts with no media type. The access token is
            // read from ConstantValue.map. Arguments are passed by position, so their order must
            // match the shanghuInfo parameters.
            Call<ShangHuInfoBean> call = retrofitService.shanghuInfo(RequestBody.create(null, ConstantValue.map.get("access_token")), ivHead, RequestBody.create(null, pinpai), RequestBody.create(null, xingbie), RequestBody.create(null, mingCheng), RequestBody.create(null, faRen), RequestBody.create(null, phone), cardImg01, cardImg02, cardImg03, RequestBody.create(null, sheng), RequestBody.create(null, shi), RequestBody.create(null, xian), RequestBody.create(null, dizhi), RequestBody.create(null, pinpaijieshao), RequestBody.create(null, businessTypeId), RequestBody.create(null, goodsTypeId), RequestBody.create(null, this.lng), RequestBody.create(null, this.lat));
            call.enqueue(new Callback<ShangHuInfoBean>() {
                @Override
                public void onResponse(Call<ShangHuInfoBean> call, Response<ShangHuInfoBean> response) {
                    // Closes the loading dialog before reading the body. Both success and failure
                    // statuses show the server's message text.
                    dialog.dismiss();
                    if (response.body() == null) {
                        CustomToast.showToast(context, "服务器忙,请稍后再试......", 1500);
                    } else if (response.body().getStatus().equals("SUCCESS")) {
                        String msg = response.body().getResult().getMsg();
                        CustomToast.showToast(context, msg, 1500);
                    } else {
                        String msg = response.body().getResult().getMsg();
                        CustomToast.showToast(context, msg, 1500);
                    }
                }

                @Override
                public void onFailure(Call<ShangHuInfoBean> call, Throwable t) {
                    // A transport failure also closes the dialog, so the user is never left stuck
                    // on the loading screen.
                    t.printStackTrace();
                    dialog.dismiss();
                    CustomToast.showToast(context, "服务器忙,请稍后再试......", 1500);
                }
            });
        }
    }
}
