/*
 * Loads one existing goods record, chosen by the "goods_id" intent extra, into an edit form and
 * sends the edited form back as a multipart update. initData fills the form and keeps the server's
 * picture addresses in goodsCover, goodsImages and detailsImages. The image pickers replace those
 * with local file paths through onActivityResult, which uses num to tell which picture group a
 * result belongs to. Brand, category and spec choices each come from their own request, which
 * opens a popup; the category popup sets class_id, which the submit and spec requests send.
 * saveShopAddGoods validates the form, turns local paths into file parts and leaves server
 * addresses unsent.
 */
package com.misanix.shilian.activity.merchant;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.merchant.AddImg02Adapter;
import com.misanix.shilian.adapter.merchant.AddImgAdapter;
import com.misanix.shilian.adapter.merchant.GuigeAddGoodsAdapter;
import com.misanix.shilian.adapter.merchant.SelectGoodsSortAdapter;
import com.misanix.shilian.adapter.merchant.SelectPinPaiAdapter;
import com.misanix.shilian.bean.merchant.DateShopGoodsBean;
import com.misanix.shilian.bean.merchant.GoodsSpecBean;
import com.misanix.shilian.bean.merchant.ShopBrandBean;
import com.misanix.shilian.bean.merchant.ShopGoodsClassifyBean;
import com.misanix.shilian.bean.merchant.ShopGoodsInfoBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.GlideLoader;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.EditInputFilter;
import com.misanix.shilian.view.MyGridView;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.functions.Action1;

/**
 * Every view that initView registers sends its clicks to onClick through this listener interface,
 * which dispatches on the view id.
 */
public class EditGoodsInfoActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.iv_goods_cover)
    ImageView ivGoodsCover;
    @BindView(R.id.tv_add_img01)
    TextView tvAddImg01;
    @BindView(R.id.gridView01)
    MyGridView gridView01;
    @BindView(R.id.tv_add_img02)
    TextView tvAddImg02;
    @BindView(R.id.gridView02)
    MyGridView gridView02;
    @BindView(R.id.tv_add_img03)
    TextView tvAddImg03;
    @BindView(R.id.cb_shangjia_ok)
    CheckBox cbShangjiaOk;
    @BindView(R.id.cb_shangjia_off)
    CheckBox cbShangjiaOff;
    @BindView(R.id.cb_tuijian_ok)
    CheckBox cbTuijianOk;
    @BindView(R.id.cb_tuijian_off)
    CheckBox cbTuijianOff;
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.tv_goods_intro)
    EditText tvGoodsIntro;
    @BindView(R.id.tv_goods_jian_jie)
    EditText tvGoodsJianJie;

    /**
     * Points at this activity so that the anonymous callbacks and listeners below can reach it,
     * since inside them "this" means the callback object.
     */
    private EditGoodsInfoActivity mContext;

    /**
     * Each popup field is replaced by a new window every time its popup opens; the item and
     * dismiss listeners of that popup read the field to close it.
     */
    private PopupWindow popupWindow;
    private PopupWindow mPopupWindow;
    private PopupWindow guigePopupWindow;

    /**
     * Shared by the cover picker and the multi-image picker; onActivityResult cannot tell them
     * apart by this code and relies on num instead.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Backing list of the carousel adapter bound in showImg; onActivityResult clears and refills
     * this same list object so notifyDataSetChanged shows the new picks.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * Backing list of the detail-image adapter bound in showImg, refilled in place the same way as
     * path.
     */
    private ArrayList<String> path02 = new ArrayList<>();
    private AddImgAdapter addImgAdapter;
    private AddImg02Adapter addImg02Adapter;
    /**
     * Which picker was opened last: "1" for carousel images, "2" for detail images, "3" for the
     * cover. It is set before the permission request and read in onActivityResult, and stays null
     * until a picker button is clicked.
     */
    private String num;
    private String commissionMode;//分佣模式：差额 和 比例
    /**
     * Starts empty, so in margin mode the proportion text part goes out as an empty string.
     */
    private String biLi = "";
    /**
     * Computed only when margin mode is submitted; it keeps its last value between submits and is
     * 0.0 until first computed.
     */
    private double chaE;//差额
    private String tuiJian;//是否推荐
    private String shangJia;//是否上架
    /**
     * Holds either the server addresses loaded by initData or the local paths returned by the
     * picker; on submit the first entry's prefix decides how the whole list is treated.
     */
    private List<String> goodsImages;//轮播图
    private List<String> detailsImages;//图文详情图
    /**
     * Either the server address loaded by initData or a local file path from the cover picker;
     * null if the server sent no cover and none was picked.
     */
    private String goodsCover;//商品封面
    private String goods_id;
    /**
     * Loaded from the server record or set by the category popup; submit refuses to proceed while
     * it is null or empty.
     */
    private String class_id;//分类id
    @BindView(R.id.tv_goods_sort_select)
    TextView tvGoodsSortSelect;
    @BindView(R.id.tv_pinpai_select)
    TextView tvPinpaiSelect;

    /**
     * Rebuilt on every submit; saveShopAddGoods resets them to null first so a part from an
     * earlier submit never carries over.
     */
    private MultipartBody.Part goods_images_1;
    private MultipartBody.Part goods_images_2;
    private MultipartBody.Part goods_images_3;
    private MultipartBody.Part goods_images_4;
    private MultipartBody.Part details_images_1;
    private MultipartBody.Part details_images_2;
    private MultipartBody.Part details_images_3;
    private MultipartBody.Part details_images_4;
    @BindView(R.id.et_shou_huo_jia)
    EditText etShouHuoJia;
    @BindView(R.id.et_jin_huo_jia)
    EditText etJinHuoJia;
    @BindView(R.id.ll_shou_huo)
    LinearLayout llShouHuo;
    @BindView(R.id.ll_jin_huo)
    LinearLayout llJinHuo;
    @BindView(R.id.ll_cha_e)
    LinearLayout llChaE;
    @BindView(R.id.et_bili)
    EditText etBili;
    @BindView(R.id.ll_bi_li)
    LinearLayout llBiLi;
    @BindView(R.id.cb_cha_e)
    CheckBox cbChaE;
    @BindView(R.id.cb_bi_li)
    CheckBox cbBiLi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before initView, which uses the bound views, and initView must read
        // goods_id before initData sends it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_goods_info);
        mContext = this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        initData();
    }

    /**
     * Makes the status bar translucent on API 19 and above and paints a colored view behind it
     * with the tint manager; below 19 the flag is skipped but the tint manager is still created.
     */
    private void initSystemBar() {
        //设置状态栏半透明
        if (Build.VERSION.SDK_INT >= 19) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // ORs the flag into the existing window flags so other flags already set stay in
            // place.
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        //创建状态栏的管理实例
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // 设置一个颜色给系统栏
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        // Null when the extra is absent; initData and saveShopAddGoods send it as it is.
        goods_id = getIntent().getStringExtra("goods_id");
        tvTitileName.setText("编辑商品");
        tvBianji.setText("提交");
        ivBack.setOnClickListener(this);
        tvBianji.setOnClickListener(this);
        tvAddImg01.setOnClickListener(this);
        tvAddImg02.setOnClickListener(this);
        tvAddImg03.setOnClickListener(this);
        cbShangjiaOk.setOnClickListener(this);
        cbShangjiaOff.setOnClickListener(this);
        cbTuijianOk.setOnClickListener(this);
        cbTuijianOff.setOnClickListener(this);
        tvPinpaiSelect.setOnClickListener(this);
        tvGoodsSortSelect.setOnClickListener(this);
        cbChaE.setOnClickListener(this);
        cbBiLi.setOnClickListener(this);
        // A single filter array is shared by the three numeric fields, so all three accept the
        // same input.
        InputFilter[] filters = {new EditInputFilter()};
        etShouHuoJia.setFilters(filters);
        etJinHuoJia.setFilters(filters);
        etBili.setFilters(filters);
    }

    private void initData() {
        // Shown before the request starts and dismissed in both callbacks, so it closes whether
        // the request succeeds or fails.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService =retrofit.create(RetrofitService.class);
        // The access token comes from the shared ConstantValue map; goods_id picks the record to
        // edit.
        Call<ShopGoodsInfoBean> call = retrofitService.getShopGoodsInfo(ConstantValue.map.get("access_token"), goods_id);
        // The request runs in the background; Retrofit on Android delivers these callbacks on the
        // main thread, so the views can be updated directly.
        call.enqueue(new Callback<ShopGoodsInfoBean>() {
            @Override
            public void onResponse(Call<ShopGoodsInfoBean> call, Response<ShopGoodsInfoBean> response) {
                dialog.dismiss();
                // response.body() is null for non-2xx replies.
                if (response.body() == null) {
                    CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
                    return;
                }
                // Any status other than "SUCCESS" only shows the server's error code, leaving the
                // form empty.
                if (response.body().getStatus().equals("SUCCESS")) {
                    String go_cover = response.body().getResult().getGoods_info().getGo_cover();//商品封面
                    List<String> go_images = response.body().getResult().getGoods_info().getGo_images();//商品轮播图片
                    List<String> details_images = response.body().getResult().getGoods_info().getDetails_images();//图文详情图片
                    String go_details = response.body().getResult().getGoods_info().getGo_details();
                    String go_name = response.body().getResult().getGoods_info().getGo_name();
                    String go_brand = response.body().getResult().getGoods_info().getGo_brand();
                    String class_name = response.body().getResult().getGoods_info().getClass_name();
                    String go_intro = response.body().getResult().getGoods_info().getGo_intro();
                    String commission_mode = response.body().getResult().getGoods_info().getCommission_mode();
                    response.body().getResult().getGoods_info().getCommission_price();
                    int commission_proportion = response.body().getResult().getGoods_info().getCommission_proportion();
                    String go_status = response.body().getResult().getGoods_info().getGo_status();
                    String go_recommend = response.body().getResult().getGoods_info().getGo_recommend();
                    String classId = response.body().getResult().getGoods_info().getClass_id();
                    // The cover is stored only when non-empty; otherwise goodsCover stays null and
                    // submit stops at the cover check until one is picked.
                    if (go_cover != null && !go_cover.isEmpty()) {
                        Glide.with(mContext).load(go_cover).crossFade().into(ivGoodsCover);
                        goodsCover = go_cover;
                    }
                    if (go_images != null && !go_images.isEmpty()) {
                        // Held in a local variable, so the field addImgAdapter is still unset
                        // after loading; showImg assigns the field later.
                        AddImgAdapter addImgAdapter = new AddImgAdapter(mContext, go_images);
                        gridView01.setAdapter(addImgAdapter);
                        goodsImages = go_images;
                    }
                    if (details_images != null && !details_images.isEmpty()) {
                        gridView02.setAdapter(new AddImg02Adapter(mContext, details_images));
                        detailsImages = details_images;
                    }
                    // class_id is copied even when null, in which case submit asks for a category.
                    class_id = classId;
                    etGoodsName.setText(go_name);
                    tvPinpaiSelect.setText(go_brand);
                    tvGoodsSortSelect.setText(class_name);
                    tvGoodsIntro.setText(go_intro);
                    tvGoodsJianJie.setText(go_details);
                    // Any commission mode other than "差额" selects proportion mode; for example a
                    // proportion of 15 is shown as "15" in etBili, while margin mode only reveals
                    // the margin row.
                    if (commission_mode.equals("差额")) {
                        cbChaE.setChecked(true);
                        llChaE.setVisibility(View.VISIBLE);
                    }else {
                        cbBiLi.setChecked(true);
                        if (cbBiLi.isChecked()) {
                            etBili.setText(commission_proportion+"");
                        }
                        llBiLi.setVisibility(View.VISIBLE);
                    }
                    // "上架" checks the on-shelf box and any other status checks the off box;
                    // likewise only "是" marks the goods as recommended.
                    if (go_status.equals("上架")) {
                        cbShangjiaOk.setChecked(true);
                    }else {
                        cbShangjiaOff.setChecked(true);
                    }
                    if (go_recommend.equals("是")) {
                        cbTuijianOk.setChecked(true);
                    }else {
                        cbTuijianOff.setChecked(true);
                    }
                }else {
                    CustomToast.showToast(mContext,"错误码:"+response.body().getErrorCode(),2000);
                }
            }

            @Override
            public void onFailure(Call<ShopGoodsInfoBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids without a case here are ignored.
        switch (v.getId()) {
            case R.id.tv_add_img03:
                // num is set before the asynchronous permission request so it is already in place
                // when the picker result comes back.
                num = "3";//修改封面
                // RxPermissions emits true only when both camera and storage permission are
                // granted; on refusal no picker opens, though num has already changed.
                RxPermissions.getInstance(EditGoodsInfoActivity.this)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    showGoodsCover();
                                }
                            }
                        });
                break;
            case R.id.tv_add_img01:  //轮播图片>>选择图片
                num = "1";
                RxPermissions.getInstance(EditGoodsInfoActivity.this)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    showImg();
                                }
                            }
                        });
                break;
            case R.id.tv_pinpai_select://选择品牌
                getShopBrand();
                break;
            case R.id.tv_goods_sort_select://选择商品分类
                getShopGoodsClassify();
                break;
            // Reached only if a view with this id is registered with this listener.
            case R.id.tv_guige://选择规格
                getGoodsSpec();
                break;
            // The two commission boxes act as a radio pair: the click handler runs after the box
            // has toggled, so isChecked gives the new state, and unchecking a box re-checks the
            // other, so after any click exactly one mode is checked and only its input row is
            // visible.
            case R.id.cb_cha_e:
                if (cbChaE.isChecked()) {
                    cbBiLi.setChecked(false);
                    llChaE.setVisibility(View.VISIBLE);
                    llBiLi.setVisibility(View.GONE);
                }else {//反选
                    cbBiLi.setChecked(true);
                    llChaE.setVisibility(View.GONE);
                    llBiLi.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cb_bi_li:
                if (cbBiLi.isChecked()) {
                    cbChaE.setChecked(false);
                    llBiLi.setVisibility(View.VISIBLE);
                    llChaE.setVisibility(View.GONE);
                }else {
                    cbChaE.setChecked(true);
                    llBiLi.setVisibility(View.GONE);
                    llChaE.setVisibility(View.VISIBLE);
                }
                break;
            // Same radio-pair pattern for the on-shelf and off-shelf boxes.
            case R.id.cb_shangjia_ok:
                if (cbShangjiaOk.isChecked()) {
                    cbShangjiaOff.setChecked(false);
                }else {//反选
                    cbShangjiaOff.setChecked(true);
                }
                break;
            case R.id.cb_shangjia_off:
                if (cbShangjiaOff.isChecked()) {
                    cbShangjiaOk.setChecked(false);
                }else {//反选
                    cbShangjiaOk.setChecked(true);
                }
                break;
            // Same radio-pair pattern for the recommended and not-recommended boxes.
            case R.id.cb_tuijian_ok:
                if (cbTuijianOk.isChecked()) {
                    cbTuijianOff.setChecked(false);
                } else {//反选
                    cbTuijianOff.setChecked(true);
                }
                break;
            case R.id.cb_tuijian_off:
                if (cbTuijianOff.isChecked()) {
                    cbTuijianOk.setChecked(false);
                } else {//反选
                    cbTuijianOk.setChecked(true);
                }
                break;
            case R.id.tv_add_img02:  //图文详情>>选择图片
                num = "2";
                RxPermissions.getInstance(EditGoodsInfoActivity.this)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    showImg();
                                }
                            }
                        });
                break;
            case R.id.iv_back:
                finish();
                break;
            // The title-bar text, set to "提交" in initView, acts as the submit button.
            case R.id.tv_bianji:
                saveShopAddGoods();
                break;
        }
    }

    //编辑商品的网络请求
    private void saveShopAddGoods() {
        // The loading dialog appears before validation, so every failed check dismisses it before
        // returning.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        String go_name = etGoodsName.getText().toString();
        String go_brand = tvPinpaiSelect.getText().toString();
        String go_intro = tvGoodsIntro.getText().toString();
        String go_details = tvGoodsJianJie.getText().toString();
        // Margin mode needs both prices and stores sale minus purchase; for example sale 12.5 and
        // purchase 10 give chaE = 2.5.
        if (cbChaE.isChecked()) {
            String jinHuoJia = etJinHuoJia.getText().toString();
            String shouHuoJia = etShouHuoJia.getText().toString();
            if (jinHuoJia == null || jinHuoJia.isEmpty()) {
                CustomToast.showToast(mContext, "请填写商品进货价格", 2000);
                dialog.dismiss();
                return;
            }
            if (shouHuoJia == null || shouHuoJia.isEmpty()) {
                CustomToast.showToast(mContext, "请填写商品售货价格", 2000);
                dialog.dismiss();
                return;
            }
            chaE = Double.parseDouble(shouHuoJia) - Double.parseDouble(jinHuoJia);
            commissionMode = "margin";//margin proportion
        }
        // commissionMode is set before the empty check, so a failed check still leaves it as
        // "proportion" for the next attempt.
        if (cbBiLi.isChecked()) {
            biLi = etBili.getText().toString();
            commissionMode = "proportion";//margin proportion
            if (biLi == null || biLi.isEmpty()) {
                CustomToast.showToast(mContext, "请填写分佣百分比比例", 2000);
                dialog.dismiss();
                return;
            }
        }
        // The order of these checks decides which message appears first: name, brand, category,
        // description, cover, carousel images, detail text, then detail images.
        if (go_name == null || go_name.isEmpty()) {
            CustomToast.showToast(mContext, "请填写商品名称", 2000);
            dialog.dismiss();
            return;
        }
        // The brand is compared with the placeholder text "请选择...", so any other text, including a
        // brand loaded from the server, passes.
        if (go_brand.equals("请选择...")) {
            CustomToast.showToast(mContext, "请选择商品品牌", 2000);
            dialog.dismiss();
            return;
        }
        if (class_id == null || class_id.isEmpty()) {
            CustomToast.showToast(mContext, "请选择商品分类", 2000);
            dialog.dismiss();
            return;
        }
        if (go_intro == null || go_intro.isEmpty()) {
            CustomToast.showToast(mContext, "请填写商品描述", 2000);
            dialog.dismiss();
            return;
        }
        if (goodsCover == null || goodsCover.isEmpty()) {
            CustomToast.showToast(mContext, "请选择商品封面", 2000);
            dialog.dismiss();
            return;
        }
        if (goodsImages == null || goodsImages.isEmpty()) {
            CustomToast.showToast(mContext, "请选择商品轮播图片", 2000);
            dialog.dismiss();
            return;
        }
        if (go_details == null || go_details.isEmpty()) {
            CustomToast.showToast(mContext, "请填写商品图文的简介", 2000);
            dialog.dismiss();
            return;
        }
        if (detailsImages == null||detailsImages.isEmpty()) {
            CustomToast.showToast(mContext, "请选择商品详情图", 2000);
            dialog.dismiss();
            return;
        }
        // Each radio pair maps to "是" or "否"; if neither box of a pair is checked the field keeps
        // its previous value, null on the first submit.
        if (cbTuijianOk.isChecked()) {
            tuiJian = "是";
        }
        if (cbTuijianOff.isChecked()) {
            tuiJian = "否";
        }
        if (cbShangjiaOk.isChecked()) {
            shangJia = "是";
        }
        if (cbShangjiaOff.isChecked()) {
            shangJia = "否";
        }
        // A picture that is still the server's address (as initData loaded it) is not sent as a
        // file: Retrofit leaves a null part out, and the server keeps the goods' picture.
        File file = new File(goodsCover);
        // The file body is built even when goodsCover is a server address; only the creation of
        // the part is skipped for those. Every picture is labeled image/png whatever its real
        // format.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part goods_cover = goodsCover.startsWith("http") ? null
                : MultipartBody.Part.createFormData("goods_cover", file.getName(), photoRequestBody);
        //轮播图片
        goods_images_1 = goods_images_2 = goods_images_3 = goods_images_4 = null;
        // Each list size from one to four fills that many parts, named goods_images_1 to
        // goods_images_4 in list order; a null or empty entry leaves its part null, and a list
        // longer than four sets none. For example two picked paths give parts 1 and 2, with 3 and
        // 4 left null.
        if (goodsImages.size() == 1) {
            if (goodsImages.get(0) != null && !goodsImages.get(0).isEmpty()) {
                File file2 = new File(goodsImages.get(0));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                goods_images_1 = MultipartBody.Part.createFormData("goods_images_1", file2.getName(), photoRequestBody3);
            }
        }
        if (goodsImages.size() == 2) {
            if (goodsImages.get(0) != null && !goodsImages.get(0).isEmpty()) {
                File file2 = new File(goodsImages.get(0));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                goods_images_1 = MultipartBody.Part.createFormData("goods_images_1", file2.getName(), photoRequestBody3);
            }
            if (goodsImages.get(1) != null && !goodsImages.get(1).isEmpty()) {
                File file2 = new File(goodsImages.get(1));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                goods_images_2 = MultipartBody.Part.createFormData("goods_images_2", file2.getName(), photoRequestBody3);
            }
        }
        if (goodsImages.size() == 3) {
            if (goodsImages.get(0) != null && !goodsImages.get(0).isEmpty()) {
                File file2 = new File(goodsImages.get(0));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                goods_images_1 = MultipartBody.Part.createFormData("goods_images_1", file2.getName(), photoRequestBody3);
            }
            if (goodsImages.get(1) != null && !goodsImages.get(1).isEmpty()) {
                File file2 = new File(goodsImages.get(1));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                goods_images_2 = MultipartBody.Part.createFormData("goods_images_2", file2.getName(), photoRequestBody3);
            }
            if (goodsImages.get(2) != null && !goodsImages.get(2).isEmpty()) {
                File file2 = new File(goodsImages.get(2));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                goods_images_3 = MultipartBody.Part.createFormData("goods_images_3", file2.getName(), photoRequestBody3);
            }
        }
        if (goodsImages.size() == 4) {
            if (goodsImages.get(0) != null && !goodsImages.get(0).isEmpty()) {
                File file2 = new File(goodsImages.get(0));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                goods_images_1 = MultipartBody.Part.createFormData("goods_images_1", file2.getName(), photoRequestBody3);
            }
            if (goodsImages.get(1) != null && !goodsImages.get(1).isEmpty()) {
                File file2 = new File(goodsImages.get(1));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                goods_images_2 = MultipartBody.Part.createFormData("goods_images_2", file2.getName(), photoRequestBody3);
            }
            if (goodsImages.get(2) != null && !goodsImages.get(2).isEmpty()) {
                File file2 = new File(goodsImages.get(2));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                goods_images_3 = MultipartBody.Part.createFormData("goods_images_3", file2.getName(), photoRequestBody3);
            }
            if (goodsImages.get(3) != null && !goodsImages.get(3).isEmpty()) {
                File file2 = new File(goodsImages.get(3));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                goods_images_4 = MultipartBody.Part.createFormData("goods_images_4", file2.getName(), photoRequestBody3);
            }
        }
        // The first entry decides for the whole list: if it begins with "http" all parts are
        // cleared and the server keeps its images. initData and onActivityResult each replace the
        // list as a whole, so this code does not mix server and local entries in one list.
        if (goodsImages.get(0).startsWith("http")) {
            goods_images_1 = goods_images_2 = goods_images_3 = goods_images_4 = null;
        }
        //详情图片
        details_images_1 = details_images_2 = details_images_3 = details_images_4 = null;
        // Detail images follow the same size-by-size scheme, producing parts named
        // details_images_1 to details_images_4.
        if (detailsImages.size() == 1) {
            if (detailsImages.get(0) != null && !detailsImages.get(0).isEmpty()) {
                File file2 = new File(detailsImages.get(0));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                details_images_1 = MultipartBody.Part.createFormData("details_images_1", file2.getName(), photoRequestBody3);
            }
        }
        if (detailsImages.size() == 2) {
            if (detailsImages.get(0) != null && !detailsImages.get(0).isEmpty()) {
                File file2 = new File(detailsImages.get(0));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                details_images_1 = MultipartBody.Part.createFormData("details_images_1", file2.getName(), photoRequestBody3);
            }
            if (detailsImages.get(1) != null && !detailsImages.get(1).isEmpty()) {
                File file2 = new File(detailsImages.get(1));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                details_images_2 = MultipartBody.Part.createFormData("details_images_2", file2.getName(), photoRequestBody3);
            }
        }
        if (detailsImages.size() == 3) {
            if (detailsImages.get(0) != null && !detailsImages.get(0).isEmpty()) {
                File file2 = new File(detailsImages.get(0));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                details_images_1 = MultipartBody.Part.createFormData("details_images_1", file2.getName(), photoRequestBody3);
            }
            if (detailsImages.get(1) != null && !detailsImages.get(1).isEmpty()) {
                File file2 = new File(detailsImages.get(1));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                details_images_2 = MultipartBody.Part.createFormData("details_images_2", file2.getName(), photoRequestBody3);
            }
            if (detailsImages.get(2) != null && !detailsImages.get(2).isEmpty()) {
                File file2 = new File(detailsImages.get(2));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                details_images_3 = MultipartBody.Part.createFormData("details_images_3", file2.getName(), photoRequestBody3);
            }
        }
        if (detailsImages.size() == 4) {
            if (detailsImages.get(0) != null && !detailsImages.get(0).isEmpty()) {
                File file2 = new File(detailsImages.get(0));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                details_images_1 = MultipartBody.Part.createFormData("details_images_1", file2.getName(), photoRequestBody3);
            }
            if (detailsImages.get(1) != null && !detailsImages.get(1).isEmpty()) {
                File file2 = new File(detailsImages.get(1));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                details_images_2 = MultipartBody.Part.createFormData("details_images_2", file2.getName(), photoRequestBody3);
            }
            if (detailsImages.get(2) != null && !detailsImages.get(2).isEmpty()) {
                File file2 = new File(detailsImages.get(2));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                details_images_3 = MultipartBody.Part.createFormData("details_images_3", file2.getName(), photoRequestBody3);
            }
            if (detailsImages.get(3) != null && !detailsImages.get(3).isEmpty()) {
                File file2 = new File(detailsImages.get(3));
                RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/png"), file2);
                details_images_4 = MultipartBody.Part.createFormData("details_images_4", file2.getName(), photoRequestBody3);
            }
        }
        // As with the carousel, a first entry beginning with "http" means the loaded server images
        // are unchanged, so no detail parts are sent.
        if (detailsImages.get(0).startsWith("http")) {
            details_images_1 = details_images_2 = details_images_3 = details_images_4 = null;
        }
        // A new service proxy is created on each submit from the shared Retrofit instance.
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Text fields go out as parts with no media type, and null image parts are left out of the
        // request. String.valueOf(chaE) turns 2.5 into "2.5"; in proportion mode it sends whatever
        // chaE last held, 0.0 if margin was never computed.
        Call<DateShopGoodsBean> call = retrofitService.updateShopGoods(
                RequestBody.create(null, ConstantValue.map.get("access_token")),
                RequestBody.create(null, goods_id),
                RequestBody.create(null, go_name),
                RequestBody.create(null, go_brand),
                RequestBody.create(null, class_id),
                RequestBody.create(null, go_intro),
                RequestBody.create(null, commissionMode),
                RequestBody.create(null, String.valueOf(chaE)),
                RequestBody.create(null, biLi),
                goods_cover,
                goods_images_1, goods_images_2, goods_images_3,
                RequestBody.create(null, tuiJian),
                RequestBody.create(null, shangJia),
                details_images_1,details_images_2,details_images_3,
                RequestBody.create(null, go_details));
        // The activity stays open after the reply; the user leaves with the back button.
        call.enqueue(new Callback<DateShopGoodsBean>() {
            @Override
            public void onResponse(Call<DateShopGoodsBean> call, Response<DateShopGoodsBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
                    return;
                }
                // Both outcomes show the server's own message, so a failure is reported only by
                // the wording the server sends.
                if (response.body().getStatus().equals("SUCCESS")) {
                    CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                }else {
                    CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                }
            }

            @Override
            public void onFailure(Call<DateShopGoodsBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext,"服务器忙,请烧糊再试...",2000);
            }
        });
    }
    //商品店铺规格信息数据的网络请求
    private void getGoodsSpec() {
        // The dialog is shown before the goods_id check, so the early return must dismiss it; the
        // request itself sends class_id, which the category popup or initData provides.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        if (goods_id == null || goods_id.isEmpty()) {
            CustomToast.showToast(mContext, "请选择商品分类", 2000);
            dialog.dismiss();
            return;
        }
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<GoodsSpecBean> call = retrofitService.getGoodsSpec(ConstantValue.map.get("access_token"),
                class_id);
        call.enqueue(new Callback<GoodsSpecBean>() {
            @Override
            public void onResponse(Call<GoodsSpecBean> call, Response<GoodsSpecBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
                    return;
                }
                // An empty or missing spec list shows a message instead of an empty popup.
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<GoodsSpecBean.ResultBean.SpecBean> spec = response.body().getResult().getSpec();
                    if (spec == null || spec.isEmpty()) {
                        CustomToast.showToast(mContext, "商品规格数据为空", 2000);
                    } else {
                        showGuigePopup(spec);
                    }
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<GoodsSpecBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }
    //商品店铺分类信息数据的网络请求
    private void getShopGoodsClassify() {
        // Fetches the shop's categories with only the access token and opens the category popup
        // when the list is non-empty.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ShopGoodsClassifyBean> call = retrofitService.getShopGoodsClassify(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<ShopGoodsClassifyBean>() {
            @Override
            public void onResponse(Call<ShopGoodsClassifyBean> call, Response<ShopGoodsClassifyBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
                    return;
                }
                // A non-success status shows the error code and opens no popup.
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<ShopGoodsClassifyBean.ResultBean.ClassListBean> class_list = response.body().getResult().getClass_list();
                    if (class_list == null || class_list.isEmpty()) {
                        CustomToast.showToast(mContext, "商品分类数据为空", 2000);
                    } else {
                        showGoodsSortPopup(class_list);
                    }
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<ShopGoodsClassifyBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    //商品店铺品牌信息数据的网络请求
    private void getShopBrand() {
        // Fetches the shop's brand names and opens the brand popup when the list is non-empty.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ShopBrandBean> call = retrofitService.getShopBrand(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<ShopBrandBean>() {
            @Override
            public void onResponse(Call<ShopBrandBean> call, Response<ShopBrandBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<String> brand_list = response.body().getResult().getBrand_list();
                    // An empty list shows a message instead of opening an empty popup.
                    if (brand_list == null || brand_list.isEmpty()) {
                        CustomToast.showToast(mContext, "品牌数据为空", 2000);
                    } else {
                        showPinpaiPopup(brand_list);
                    }
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<ShopBrandBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    /**
     * Builds a new brand popup on every call; choosing a grid item writes the brand name into
     * tvPinpaiSelect, which saveShopAddGoods reads as go_brand.
     */
    private void showPinpaiPopup(final List<String> brand_list) {
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.pinpai_popup, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the grid inside the popup receives touches and the back key can close the
        // popup.
        popupWindow.setFocusable(true);
        GridView gvPinpai = (GridView) contentView.findViewById(R.id.gv_pinpai);
        SelectPinPaiAdapter pinPaiAdapter = new SelectPinPaiAdapter(mContext, brand_list);
        gvPinpai.setAdapter(pinPaiAdapter);
        gvPinpai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes brand_list directly, so the adapter must show the list in the
                // same order.
                tvPinpaiSelect.setText(brand_list.get(position));
                popupWindow.dismiss();
            }
        });

        // Dims the activity to half opacity while the popup is open; the dismiss listener restores
        // full opacity however the popup closes.
        setBackgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });

        // A fresh copy of this layout is inflated only to serve as the parent argument of
        // showAtLocation; the popup is centered on screen.
        View viewBg = LayoutInflater.from(mContext).inflate(R.layout.activity_add_goods, null);
        // An empty drawable is set as the popup background.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(viewBg, Gravity.CENTER, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window, from 0.0 transparent to 1.0 opaque; the
     * popups use 0.5 while open and 1.0 on dismiss.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Reuses the brand popup layout and grid id for categories; choosing an item shows its name
     * and sets class_id, which submit and the spec request send.
     */
    private void showGoodsSortPopup(final List<ShopGoodsClassifyBean.ResultBean.ClassListBean> class_list) {
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.pinpai_popup, null);
        mPopupWindow = new PopupWindow(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        GridView gvPinpai = (GridView) contentView.findViewById(R.id.gv_pinpai);
        SelectGoodsSortAdapter selectGoodsSortAdapter = new SelectGoodsSortAdapter(mContext, class_list);
        gvPinpai.setAdapter(selectGoodsSortAdapter);
        gvPinpai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvGoodsSortSelect.setText(class_list.get(position).getClass_name());
                // class_id comes from the same list entry as the shown name, so text and id stay
                // paired.
                class_id = class_list.get(position).getClass_id();
                mPopupWindow.dismiss();
            }
        });

        setBackgroundAlpha(0.5f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                mPopupWindow.dismiss();
            }
        });

        View viewBg = LayoutInflater.from(mContext).inflate(R.layout.activity_add_goods, null);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(viewBg, Gravity.CENTER, 0, 0);
    }

    /**
     * Opens a list of specs at the bottom of the screen, two thirds of its height; for a
     * 1920-pixel screen the height is 1920 - 1920 / 3 = 1280 pixels, using integer division.
     */
    private void showGuigePopup(final List<GoodsSpecBean.ResultBean.SpecBean> spec) {
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.guige_addgoods_popup, null);
        guigePopupWindow = new PopupWindow(contentView);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int height = dm.heightPixels;   // 获取屏幕分辨率高度
        int gao = height - height / 3;
        guigePopupWindow.setHeight(gao);
        guigePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the other two popups this one is not focusable but is touchable outside, so a
        // touch outside it closes it.
        guigePopupWindow.setFocusable(false);
        ListView lvGuiGe = (ListView) contentView.findViewById(R.id.lv_guige);
        GuigeAddGoodsAdapter adapter = new GuigeAddGoodsAdapter(mContext, spec);
        // No item listener is attached here, so whatever the spec rows do is up to the adapter.
        lvGuiGe.setAdapter(adapter);

        setBackgroundAlpha(0.5f);
        guigePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                guigePopupWindow.dismiss();
            }
        });

        View viewBg = LayoutInflater.from(mContext).inflate(R.layout.activity_add_goods, null);
        guigePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        guigePopupWindow.setOutsideTouchable(true);
        guigePopupWindow.showAtLocation(viewBg, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens the picker with single selection last in the builder chain and the camera shown;
     * onActivityResult treats the result as the cover because num is "3".
     */
    private void showGoodsCover() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(new GlideLoader())
                .mutiSelect()
                .singleSelect()
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(mContext, imageConfig);   // 开启图片选择器
    }

    /**
     * Opens the picker for up to three images, then rebinds both grids to path and path02 and
     * stores the adapters that onActivityResult notifies. The picker runs as another activity, so
     * its result arrives only after these adapters exist.
     */
    private void showImg() {

        ImageConfig imageConfig
                = new ImageConfig.Builder(new GlideLoader())
                .mutiSelect()
                .mutiSelectMaxSize(3)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();

        ImageSelector.open(mContext, imageConfig);   // 开启图片选择器
        // Both grids are rebound whichever picker was opened, so both show the local lists;
        // goodsImages and detailsImages keep their earlier values until onActivityResult replaces
        // one of them.
        addImgAdapter = new AddImgAdapter(mContext, path);
        gridView01.setAdapter(addImgAdapter);
        addImg02Adapter = new AddImg02Adapter(mContext, path02);
        gridView02.setAdapter(addImg02Adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other request codes, cancelled picks and missing data are ignored, leaving
        // the pictures unchanged.
        if ((requestCode == REQUEST_CODE) && (resultCode == RESULT_OK) && (data != null)) {
            // The picker returns the chosen paths under the "select_result" key.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // For carousel picks the list is copied into path for the grid, while goodsImages
            // points at the returned list itself, so the next submit uploads these local files.
            if (num.equals("1")) {
                path.clear();
                path.addAll(pathList);
                addImgAdapter.notifyDataSetChanged();
                goodsImages = pathList;
            } else if (num.equals("2")) {
                path02.clear();
                path02.addAll(pathList);
                addImg02Adapter.notifyDataSetChanged();
                detailsImages = pathList;
            } else if (num.equals("3")) {
                Glide.with(mContext).load(pathList.get(pathList.size() - 1)).crossFade().into(ivGoodsCover);
                goodsCover = pathList.get(pathList.size() - 1);
            }
        }
    }
}
