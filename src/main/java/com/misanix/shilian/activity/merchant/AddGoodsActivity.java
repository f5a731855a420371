/*
 * Lets a merchant build a new goods listing and upload it to the server as one multipart request.
 * Text fields, three pairs of mutually exclusive checkboxes (commission mode, on-shelf,
 * recommended) and three popups fill the form. The popups show brands, categories and specs, each
 * fetched with the shared access token from ConstantValue.map. Image picks go through a runtime
 * permission request and ImageSelector, and the shared num field tells onActivityResult whether
 * the result is carousel images, detail images or the cover. The category chosen sets class_id,
 * which the spec request needs, and a successful submit clears the spec values kept in
 * ConstantValue.treeMap.
 */
package com.misanix.shilian.activity.merchant;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.misanix.shilian.bean.merchant.GoodsSpecBean;
import com.misanix.shilian.bean.merchant.ShopAddGoodsBean;
import com.misanix.shilian.bean.merchant.ShopBrandBean;
import com.misanix.shilian.bean.merchant.ShopGoodsClassifyBean;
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
 * Screen for adding a goods item; it acts as its own click listener for every button and checkbox,
 * and onClick routes each click by view id.
 */
public class AddGoodsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code shared by both image selector setups; onActivityResult tells the three kinds of
     * pick apart by num, not by this code.
     */
    public static final int REQUEST_CODE = 1000;
    @BindView(R.id.ll_shou_huo)
    LinearLayout llShouHuo;
    @BindView(R.id.ll_jin_huo)
    LinearLayout llJinHuo;
    @BindView(R.id.tv_goods_intro)
    EditText tvGoodsIntro;
    @BindView(R.id.ll_cha_e)
    LinearLayout llChaE;
    @BindView(R.id.ll_bi_li)
    LinearLayout llBiLi;
    @BindView(R.id.cb_shangjia_ok)
    CheckBox cbShangjiaOk;
    @BindView(R.id.cb_shangjia_off)
    CheckBox cbShangjiaOff;
    @BindView(R.id.cb_tuijian_ok)
    CheckBox cbTuijianOk;
    @BindView(R.id.cb_tuijian_off)
    CheckBox cbTuijianOff;
    @BindView(R.id.cb_bi_li)
    CheckBox cbBiLi;
    @BindView(R.id.et_bili)
    EditText etBili;
    @BindView(R.id.cb_cha_e)
    CheckBox cbChaE;
    @BindView(R.id.et_shou_huo_jia)
    EditText etShouHuoJia;
    @BindView(R.id.et_jin_huo_jia)
    EditText etJinHuoJia;
    @BindView(R.id.tv_goods_jian_jie)
    EditText tvGoodsJianJie;
    @BindView(R.id.et_goods_stock)
    EditText etGoodsStock;
    @BindView(R.id.iv_goods_cover)
    ImageView ivGoodsCover;
    @BindView(R.id.tv_add_img03)
    TextView tvAddImg03;
    @BindView(R.id.tv_add_img01)
    TextView tvAddImg01;
    @BindView(R.id.tv_add_img02)
    TextView tvAddImg02;
    @BindView(R.id.gridView01)
    MyGridView gridView01;
    @BindView(R.id.gridView02)
    MyGridView gridView02;
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.et_goods_price)
    EditText etGoodsPrice;
    @BindView(R.id.et_goods_open_price)
    EditText etGoodsOpenPrice;
    @BindView(R.id.tv_pinpai_select)
    TextView tvPinpaiSelect;
    @BindView(R.id.tv_goods_sort_select)
    TextView tvGoodsSortSelect;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    /**
     * Brand popup, kept in a field so its item click and dismiss listeners can close it.
     */
    private PopupWindow popupWindow;
    /**
     * Kept as the context for adapters, toasts, Retrofit and the image selector.
     */
    private AddGoodsActivity mContext;
    /**
     * Backing list for the carousel grid adapter; it is cleared and refilled in place, so the
     * adapter keeps seeing the same list object.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * Backing list for the detail image grid adapter, refilled the same way as path.
     */
    private ArrayList<String> path02 = new ArrayList<>();
    private AddImgAdapter addImgAdapter;
    private AddImg02Adapter addImg02Adapter;
    /**
     * Which picker was opened last: "1" carousel, "2" details, "3" cover; it is set before the
     * permission request and read in onActivityResult.
     */
    private String num;
    private PopupWindow mPopupWindow;
    private PopupWindow guigePopupWindow;
    /**
     * "是" or "否", set from whichever on-shelf checkbox is checked at submit time.
     */
    private String shangJia;
    private String tuiJian;
    /**
     * Category id from the category popup; the spec request needs it, and submit refuses to run
     * while it is null or empty.
     */
    private String class_id;
    /**
     * File path of the cover image, the last path of the most recent cover pick.
     */
    private String goodsCover;
    /**
     * Carousel image paths as returned by the selector, at most four because of
     * mutiSelectMaxSize(4).
     */
    private List<String> goodsImages;
    private List<String> detailsImages;
    /**
     * Multipart parts for carousel slots 1 to 4; submit assigns only the slots that the current
     * list fills.
     */
    private MultipartBody.Part goods_images_1;
    private MultipartBody.Part goods_images_2;
    private MultipartBody.Part goods_images_3;
    private MultipartBody.Part goods_images_4;
    /**
     * Multipart parts for detail slots 1 to 4, assigned the same way as the carousel parts.
     */
    private MultipartBody.Part details_images_1;
    private MultipartBody.Part details_images_2;
    private MultipartBody.Part details_images_3;
    private MultipartBody.Part details_images_4;


    /**
     * "margin" or "proportion", set during submit by whichever commission checkbox is checked.
     */
    private String commissionMode;
    /**
     * Margin amount, computed only in margin mode; otherwise it keeps its default 0.0 and is sent
     * as "0.0".
     */
    private double chaE;
    /**
     * Starts as an empty string, so in margin mode the proportion field is sent empty instead of
     * being built from null.
     */
    private String biLi = "";


    /**
     * Inflates the layout, binds the ButterKnife views, then styles the status bar and wires up
     * the listeners; bind must come before initView because initView uses the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        mContext = AddGoodsActivity.this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
    }


    /**
     * Makes the status bar translucent on KitKat and later, then lets SystemBarTintManager paint a
     * tint view in the app colour behind it.
     */
    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//透明状态栏
            Window window = getWindow();
            WindowManager.LayoutParams localLayoutParams = window.getAttributes();
            // ORs the translucent flag into the existing flags so flags already set on the window
            // are kept.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
            window.setAttributes(localLayoutParams);
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    /**
     * Sets the title and the submit label, registers this activity for every clickable view, and
     * puts the same input filter on the price and ratio fields.
     */
    private void initView() {
        tvTitileName.setText("添加商品");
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
        tvGuige.setOnClickListener(this);
        cbChaE.setOnClickListener(this);
        cbBiLi.setOnClickListener(this);
        // One filter instance in one array is shared by all five fields below.
        InputFilter[] emojiFilters = {new EditInputFilter()};
        etShouHuoJia.setFilters(emojiFilters);
        etJinHuoJia.setFilters(emojiFilters);
        etGoodsOpenPrice.setFilters(emojiFilters);
        etGoodsPrice.setFilters(emojiFilters);
        etBili.setFilters(emojiFilters);
    }


    /**
     * Each checkbox pair behaves like a radio pair: a click on one box sets its partner to the
     * opposite state, so after any click exactly one box of the pair is checked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Example: unchecking the margin box checks the proportion box, hides the margin
            // inputs and shows the ratio input.
            case R.id.cb_cha_e:
                if (cbChaE.isChecked()) {
                    cbBiLi.setChecked(false);
                    llChaE.setVisibility(View.VISIBLE);
                    llBiLi.setVisibility(View.GONE);
                } else {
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
                } else {
                    cbChaE.setChecked(true);
                    llBiLi.setVisibility(View.GONE);
                    llChaE.setVisibility(View.VISIBLE);
                }
                break;


            case R.id.tv_pinpai_select://点击选择品牌 商品品牌请求接口
                getShopBrand();

                break;

            case R.id.tv_goods_sort_select://点击选择商品分类请求接口
                getShopGoodsClassify();
                break;

            // The spec request needs a category to be chosen first; getGoodsSpec checks class_id
            // and shows a toast if it is missing.
            case R.id.tv_guige://点击选择商品规格请求接口
                getGoodsSpec();
                break;
            case R.id.cb_shangjia_ok:
                if (cbShangjiaOk.isChecked()) {
                    cbShangjiaOff.setChecked(false);
                } else {
                    cbShangjiaOff.setChecked(true);
                }
                break;
            case R.id.cb_shangjia_off:
                if (cbShangjiaOff.isChecked()) {
                    cbShangjiaOk.setChecked(false);
                } else {
                    cbShangjiaOk.setChecked(true);
                }
                break;
            case R.id.cb_tuijian_ok:
                if (cbTuijianOk.isChecked()) {
                    cbTuijianOff.setChecked(false);
                } else {
                    cbTuijianOff.setChecked(true);
                }
                break;
            case R.id.cb_tuijian_off:
                if (cbTuijianOff.isChecked()) {
                    cbTuijianOk.setChecked(false);
                } else {
                    cbTuijianOk.setChecked(true);
                }
                break;

            // num is set before the permission prompt so that onActivityResult, which runs after
            // the picker closes, knows this pick is the cover.
            case R.id.tv_add_img03: //添加商品封面图
                num = "3";
                // RxPermissions emits true only when both camera and storage are granted; on false
                // nothing opens and nothing is shown.
                RxPermissions.getInstance(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    showGoodsCover();
                                }
                            }
                        });

                break;
            // Carousel and detail picks both open the same multi-select picker, so num is the only
            // thing that tells their results apart.
            case R.id.tv_add_img01://商品轮播图
                num = "1";
                RxPermissions.getInstance(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    showImg();
                                }
                            }
                        });
                break;

            case R.id.tv_add_img02://商品详情图片
                num = "2";
                RxPermissions.getInstance(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    showImg();
                                }
                            }
                        });
                break;


            case R.id.iv_back:
                finish();
                break;

            // The title bar's edit text is relabelled as submit in initView, so this click sends
            // the form.
            case R.id.tv_bianji: //提交
                saveShopAddGoods();
                break;

            default:
                break;
        }
    }

    /**
     * Checks the form in a fixed order, shows a toast at the first gap, then turns the image paths
     * into multipart parts and enqueues the upload; the loading dialog opens first, so every early
     * return has to dismiss it.
     */
    private void saveShopAddGoods() {
        Dialog dialog = DialogUIUtils.showLoading(AddGoodsActivity.this, "加载中...", false, true, true, false).show();

        String goodsName = etGoodsName.getText().toString();
        String goodsPrice = etGoodsPrice.getText().toString();
        String goodsOpenPrice = etGoodsOpenPrice.getText().toString();
        String pinpai = tvPinpaiSelect.getText().toString();
        String goodsStock = etGoodsStock.getText().toString();
        String goodsIntro = tvGoodsIntro.getText().toString();
        String jianjie = tvGoodsJianJie.getText().toString();

        // The two spec values are whatever ConstantValue.treeMap holds under keys 0 and 1 when
        // submit is pressed; the map is cleared only after a successful upload.
        String goodsSpec1 = ConstantValue.treeMap.get(0);
        String goodsSpec2 = ConstantValue.treeMap.get(1);


        // 佣金模式：选佣金差额时提交 margin，差额 = 售货价 - 进货价；
        // 选分佣百分比时提交 proportion 和输入的比例
        if (cbChaE.isChecked()) {
            String jinHuoJia = etJinHuoJia.getText().toString();
            String shouHuoJia = etShouHuoJia.getText().toString();

            if (jinHuoJia == null || jinHuoJia.isEmpty()) {
                CustomToast.showToast(mContext, "请填写商品进货价格", 2000);
                dialog.dismiss();
                return;
            }
            if (shouHuoJia == null || shouHuoJia.isEmpty()) {
                CustomToast.showToast(mContext, "请填写商品进货价格", 2000);
                dialog.dismiss();
                return;
            }
            // Example: a sell price of 120.5 and a cost price of 100 give chaE = 20.5, which is
            // sent as "20.5".
            chaE = Double.parseDouble(shouHuoJia) - Double.parseDouble(jinHuoJia);//佣金差额钱 = 售货价 - 进货价格
            commissionMode = "margin";//佣金模式
        }
        // This check is separate from the margin check; if both boxes were checked, proportion
        // would win because it sets commissionMode last.
        if (cbBiLi.isChecked()) {
            biLi = etBili.getText().toString();//分佣比例
            commissionMode = "proportion";//佣金模式

            if (biLi == null || biLi.isEmpty()) {
                CustomToast.showToast(mContext, "请填写分佣百分比比例", 2000);
                dialog.dismiss();
                return;
            }
        }


        if (goodsName == null || goodsName.isEmpty()) {
            CustomToast.showToast(mContext, "请填写商品名称", 2000);
            dialog.dismiss();
            return;
        }
        if (goodsPrice == null || goodsPrice.isEmpty()) {
            CustomToast.showToast(mContext, "请填写商品价格名称", 2000);
            dialog.dismiss();
            return;
        }
        if (goodsOpenPrice == null || goodsOpenPrice.isEmpty()) {
            CustomToast.showToast(mContext, "请填写商品进货价名称", 2000);
            dialog.dismiss();
            return;
        }

        // The brand label still holds the placeholder text until a brand is picked in
        // showPinpaiPopup, so comparing against it tells whether a brand was chosen.
        if (pinpai.equals("请选择...")) {
            CustomToast.showToast(mContext, "请选择商品品牌", 2000);
            dialog.dismiss();
            return;
        }
        // The category is checked through class_id, not through the label text, because class_id
        // is the value that is sent.
        if (class_id == null || class_id.isEmpty()) {
            CustomToast.showToast(mContext, "请选择商品分类", 2000);
            dialog.dismiss();
            return;
        }
        if (goodsStock == null || goodsStock.isEmpty()) {
            CustomToast.showToast(mContext, "请填写商品库存", 2000);
            dialog.dismiss();
            return;
        }
        if (goodsIntro == null || goodsIntro.isEmpty()) {
            CustomToast.showToast(mContext, "请填写商品描述", 2000);
            dialog.dismiss();
            return;
        }
        if (goodsSpec1 == null || goodsSpec1.isEmpty()) {
            CustomToast.showToast(mContext, "请选择商品规格", 2000);
            dialog.dismiss();
            return;
        }
        if (goodsSpec2 == null || goodsSpec2.isEmpty()) {
            CustomToast.showToast(mContext, "请选择商品规格", 2000);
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
        if (jianjie == null || jianjie.isEmpty()) {
            CustomToast.showToast(mContext, "请填写商品图文的简介", 2000);
            dialog.dismiss();
            return;
        }
        if (goodsCover == null || goodsCover.isEmpty()) {
            CustomToast.showToast(mContext, "请选择商品封面", 2000);
            dialog.dismiss();
            return;
        }
        if (detailsImages == null || detailsImages.isEmpty()) {
            CustomToast.showToast(mContext, "请选择商品详情图", 2000);
            dialog.dismiss();
            return;
        }

        // With no box of a pair ever checked, tuiJian or shangJia keeps its previous value, which
        // is null on the first submit.
        if (cbTuijianOk.isChecked()) {//是否推荐商品   是或否
            tuiJian = "是";
        }
        if (cbTuijianOff.isChecked()) {//是否推荐商品   是或否
            tuiJian = "否";
        }
        if (cbShangjiaOk.isChecked()) {//商品是否上架  是或否
            shangJia = "是";
        }
        if (cbShangjiaOff.isChecked()) {//商品是否上架  是或否
            shangJia = "否";
        }


        // Every image is sent with an image/png media type and its own file name, whatever the
        // real format is.
        File file = new File(goodsCover);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part goods_cover = MultipartBody.Part.createFormData("goods_cover", file.getName(), photoRequestBody);//商品封面图


        // Exactly one of these size branches runs; for example three carousel paths fill slots 1
        // to 3 and leave slot 4 null.
        goods_images_1 = goods_images_2 = goods_images_3 = goods_images_4 = null;
        if (goodsImages.size() == 1 && goodsImages.get(0) != null && !goodsImages.get(0).isEmpty()) {//给部分变量赋值
            file = new File(goodsImages.get(0));
            photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
            goods_images_1 = MultipartBody.Part.createFormData("goods_images_1", file.getName(), photoRequestBody);//商品轮播图
        }
        if (goodsImages.size() == 2) {//给部分变量赋值
            if (goodsImages.get(0) != null && !goodsImages.get(0).isEmpty()) {
                file = new File(goodsImages.get(0));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                goods_images_1 = MultipartBody.Part.createFormData("goods_images_1", file.getName(), photoRequestBody);//商品轮播图
            }
            if (goodsImages.get(1) != null && !goodsImages.get(1).isEmpty()) {
                file = new File(goodsImages.get(1));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                goods_images_2 = MultipartBody.Part.createFormData("goods_images_2", file.getName(), photoRequestBody);//商品轮播图
            }
        }
        if (goodsImages.size() == 3) {//给部分变量赋值
            if (goodsImages.get(0) != null && !goodsImages.get(0).isEmpty()) {
                file = new File(goodsImages.get(0));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                goods_images_1 = MultipartBody.Part.createFormData("goods_images_1", file.getName(), photoRequestBody);//商品轮播图
            }
            if (goodsImages.get(1) != null && !goodsImages.get(1).isEmpty()) {
                file = new File(goodsImages.get(1));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                goods_images_2 = MultipartBody.Part.createFormData("goods_images_2", file.getName(), photoRequestBody);//商品轮播图
            }
            if (goodsImages.get(2) != null && !goodsImages.get(2).isEmpty()) {
                file = new File(goodsImages.get(2));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                goods_images_3 = MultipartBody.Part.createFormData("goods_images_3", file.getName(), photoRequestBody);//商品轮播图
            }
        }
        if (goodsImages.size() == 4) {//给部分变量赋值
            if (goodsImages.get(0) != null && !goodsImages.get(0).isEmpty()) {
                file = new File(goodsImages.get(0));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                goods_images_1 = MultipartBody.Part.createFormData("goods_images_1", file.getName(), photoRequestBody);//商品轮播图
            }
            if (goodsImages.get(1) != null && !goodsImages.get(1).isEmpty()) {
                file = new File(goodsImages.get(1));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                goods_images_2 = MultipartBody.Part.createFormData("goods_images_2", file.getName(), photoRequestBody);//商品轮播图
            }
            if (goodsImages.get(2) != null && !goodsImages.get(2).isEmpty()) {
                file = new File(goodsImages.get(2));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                goods_images_3 = MultipartBody.Part.createFormData("goods_images_3", file.getName(), photoRequestBody);//商品轮播图
            }
            if (goodsImages.get(3) != null && !goodsImages.get(3).isEmpty()) {
                file = new File(goodsImages.get(3));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                goods_images_4 = MultipartBody.Part.createFormData("goods_images_4", file.getName(), photoRequestBody);//商品轮播图
            }
        }


        // Detail images map to slots 1 to 4 the same way; null or empty paths skip their slot.
        details_images_1 = details_images_2 = details_images_3 = details_images_4 = null;
        if (detailsImages.size() == 1 && detailsImages.get(0) != null && !detailsImages.get(0).isEmpty()) {//给详情部分变量赋值
            file = new File(detailsImages.get(0));
            photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
            details_images_1 = MultipartBody.Part.createFormData("details_images_1", file.getName(), photoRequestBody);//商品详情图
        }
        if (detailsImages.size() == 2) {//给详情部分变量赋值
            if (detailsImages.get(0) != null && !detailsImages.get(0).isEmpty()) {
                file = new File(detailsImages.get(0));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                details_images_1 = MultipartBody.Part.createFormData("details_images_1", file.getName(), photoRequestBody);//商品详情图
            }
            if (detailsImages.get(1) != null && !detailsImages.get(1).isEmpty()) {
                file = new File(detailsImages.get(1));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                details_images_2 = MultipartBody.Part.createFormData("details_images_2", file.getName(), photoRequestBody);//商品详情图
            }
        }
        if (detailsImages.size() == 3) {//给详情部分变量赋值
            if (detailsImages.get(0) != null && !detailsImages.get(0).isEmpty()) {
                file = new File(detailsImages.get(0));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                details_images_1 = MultipartBody.Part.createFormData("details_images_1", file.getName(), photoRequestBody);//商品详情图
            }
            if (detailsImages.get(1) != null && !detailsImages.get(1).isEmpty()) {
                file = new File(detailsImages.get(1));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                details_images_2 = MultipartBody.Part.createFormData("details_images_2", file.getName(), photoRequestBody);//商品详情图
            }
            if (detailsImages.get(2) != null && !detailsImages.get(2).isEmpty()) {
                file = new File(detailsImages.get(2));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                details_images_3 = MultipartBody.Part.createFormData("details_images_3", file.getName(), photoRequestBody);//商品详情图
            }
        }
        if (detailsImages.size() == 4) {//给详情部分变量赋值
            if (detailsImages.get(0) != null && !detailsImages.get(0).isEmpty()) {
                file = new File(detailsImages.get(0));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                details_images_1 = MultipartBody.Part.createFormData("details_images_1", file.getName(), photoRequestBody);//商品详情图
            }
            if (detailsImages.get(1) != null && !detailsImages.get(1).isEmpty()) {
                file = new File(detailsImages.get(1));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                details_images_2 = MultipartBody.Part.createFormData("details_images_2", file.getName(), photoRequestBody);//商品详情图
            }
            if (detailsImages.get(2) != null && !detailsImages.get(2).isEmpty()) {
                file = new File(detailsImages.get(2));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                details_images_3 = MultipartBody.Part.createFormData("details_images_3", file.getName(), photoRequestBody);//商品详情图
            }
            if (detailsImages.get(3) != null && !detailsImages.get(3).isEmpty()) {
                file = new File(detailsImages.get(3));
                photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                details_images_4 = MultipartBody.Part.createFormData("details_images_4", file.getName(), photoRequestBody);//商品详情图
            }
        }

        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Text values travel as RequestBody parts with no media type; the argument order has to
        // match the RetrofitService.shopAddGoods signature exactly.
        Call<ShopAddGoodsBean> call = retrofitService.shopAddGoods(
                RequestBody.create(null, ConstantValue.map.get("access_token")),//access_token授权
                RequestBody.create(null, goodsName),//商品名称
                RequestBody.create(null, goodsPrice),//商品价格
                RequestBody.create(null, goodsOpenPrice),//商品进货价

                RequestBody.create(null, pinpai),//商品品牌
                RequestBody.create(null, class_id),//class_id
                RequestBody.create(null, goodsStock),//商品库存
                RequestBody.create(null, goodsIntro),//商品描述
                RequestBody.create(null, commissionMode),//佣金模式  margin 佣金 差额  / proportion 佣金百分比
                RequestBody.create(null, String.valueOf(chaE)),//差额佣金
                RequestBody.create(null, biLi),//百分比

                RequestBody.create(null, goodsSpec1),//规格参数1
                RequestBody.create(null, goodsSpec2),//规格参数2

                goods_cover,
                goods_images_1,
                goods_images_2,
                goods_images_3,
                goods_images_4,
                RequestBody.create(null, tuiJian),//是否推荐商品   是或否
                RequestBody.create(null, shangJia),//商品是否上架  是或否
                details_images_1,
                details_images_2,
                details_images_3,
                details_images_4,
                RequestBody.create(null, jianjie)//商品详细信息
        );
        // Runs the upload in the background; the callbacks close the loading dialog and show the
        // server's message.
        call.enqueue(new Callback<ShopAddGoodsBean>() {
            @Override
            public void onResponse(Call<ShopAddGoodsBean> call, Response<ShopAddGoodsBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                // Only SUCCESS clears the stored specs; the screen stays open, and the rest of the
                // form and the chosen images stay filled in either case.
                if (response.body().getStatus().equals("SUCCESS")) {
                    CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                    ConstantValue.treeMap.clear();
                } else {
                    CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                }
            }

            @Override
            public void onFailure(Call<ShopAddGoodsBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请烧糊再试...", 2000);
            }
        });

    }

    /**
     * Fetches the spec list for the chosen category and opens the spec popup; with no category
     * chosen it closes its own loading dialog and asks for one.
     */
    private void getGoodsSpec() {
        Dialog dialog = DialogUIUtils.showLoading(AddGoodsActivity.this, "加载中...", false, true, true, false).show();
        if(class_id!=null && !class_id.isEmpty()){
            Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // Sends the token and class_id as plain parameters instead of multipart parts.
            Call<GoodsSpecBean> call = retrofitService.getGoodsSpec(ConstantValue.map.get("access_token"), class_id);
            call.enqueue(new Callback<GoodsSpecBean>() {
                @Override
                public void onResponse(Call<GoodsSpecBean> call, Response<GoodsSpecBean> response) {
                    dialog.dismiss();
                    if (response.body() == null) {
                        CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                        return;
                    }
                    if (response.body().getStatus().equals("SUCCESS")) {
                        List<GoodsSpecBean.ResultBean.SpecBean> spec = response.body().getResult().getSpec();
                        // A SUCCESS response with no specs shows a toast instead of an empty
                        // popup.
                        if (spec != null && !spec.isEmpty()) {
                            showGuigePopup(spec);
                        } else {
                            CustomToast.showToast(mContext, "商品规格数据为空", 2000);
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
        }else {
            CustomToast.showToast(mContext,"请选择商品分类", 2000);
            dialog.dismiss();
        }

    }

    /**
     * Fetches the merchant's category list and shows it in the category popup; an empty list gives
     * a toast instead.
     */
    private void getShopGoodsClassify() {
        Dialog dialog = DialogUIUtils.showLoading(AddGoodsActivity.this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ShopGoodsClassifyBean> call = retrofitService.getShopGoodsClassify(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<ShopGoodsClassifyBean>() {
            @Override
            public void onResponse(Call<ShopGoodsClassifyBean> call, Response<ShopGoodsClassifyBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {

                    List<ShopGoodsClassifyBean.ResultBean.ClassListBean> class_list = response.body().getResult().getClass_list();
                    if (class_list != null && !class_list.isEmpty()) {
                        showGoodsSortPopup(class_list);
                    } else {
                        CustomToast.showToast(mContext, "商品分类数据为空", 2000);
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

    /**
     * Fetches the brand name list and shows it in the brand popup; an empty list gives a toast,
     * and a non-SUCCESS status shows the server error code.
     */
    private void getShopBrand() {
        Dialog dialog = DialogUIUtils.showLoading(AddGoodsActivity.this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ShopBrandBean> call = retrofitService.getShopBrand(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<ShopBrandBean>() {
            @Override
            public void onResponse(Call<ShopBrandBean> call, Response<ShopBrandBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<String> brand_list = response.body().getResult().getBrand_list();
                    if (brand_list != null && !brand_list.isEmpty()) {
                        showPinpaiPopup(brand_list);
                    } else {
                        CustomToast.showToast(mContext, "品牌数据为空", 2000);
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
     * Shows the brands in a full-width grid popup; tapping a brand writes its name into the brand
     * label, which submit later reads and sends as the brand.
     */
    private void showPinpaiPopup(List<String> brand_list) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pinpai_popup, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        GridView gvPinpai = (GridView) contentView.findViewById(R.id.gv_pinpai);
        SelectPinPaiAdapter pinPaiAdapter = new SelectPinPaiAdapter(mContext, brand_list);
        gvPinpai.setAdapter(pinPaiAdapter);
        gvPinpai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvPinpaiSelect.setText(brand_list.get(position));//为商品选择TextView设置品牌名称
                popupWindow.dismiss();

            }
        });

        // Dims the activity before the popup appears; the dismiss listener brings it back to full
        // opacity.
        setBackgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        final View viewBg = LayoutInflater.from(mContext).inflate(R.layout.activity_add_goods, null);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(viewBg, Gravity.CENTER, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window: 1 is opaque and 0.5 is the half-dimmed state
     * used while a popup is open.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Reuses the brand popup layout and grid id, but fills it with categories; a tap stores both
     * the shown name and the class_id that the spec request and submit depend on.
     */
    private void showGoodsSortPopup(List<ShopGoodsClassifyBean.ResultBean.ClassListBean> class_list) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pinpai_popup, null);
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
                class_id = class_list.get(position).getClass_id();
                mPopupWindow.dismiss();

            }
        });

        setBackgroundAlpha(0.5f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                mPopupWindow.dismiss();
            }
        });

        final View viewBg = LayoutInflater.from(mContext).inflate(R.layout.activity_add_goods, null);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(viewBg, Gravity.CENTER, 0, 0);
    }


    /**
     * Shows the spec list in a bottom popup two-thirds of the screen high; what the user picks
     * there is handled by GuigeAddGoodsAdapter, not in this activity.
     */
    private void showGuigePopup(List<GoodsSpecBean.ResultBean.SpecBean> spec) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.guige_addgoods_popup, null);
        guigePopupWindow = new PopupWindow(contentView);
        DisplayMetrics dm = getResources().getDisplayMetrics();

        int height = dm.heightPixels;     //屏幕高度
        // Integer division rounds down the third, so a 1920 px screen gives 1920 - 640 = 1280 and
        // a 1000 px screen gives 1000 - 333 = 667.
        int gao = height - height / 3; //屏幕高度的三分之二

        guigePopupWindow.setHeight(gao);
        guigePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the brand and category popups, this one is not focusable and allows outside
        // touches.
        guigePopupWindow.setFocusable(false);

        ListView lvGuiGe = (ListView) contentView.findViewById(R.id.lv_guige);
        GuigeAddGoodsAdapter guigeAdapter = new GuigeAddGoodsAdapter(mContext, spec);
        lvGuiGe.setAdapter(guigeAdapter);

        setBackgroundAlpha(0.5f);
        guigePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                guigePopupWindow.dismiss();
            }
        });

        final View viewBg = LayoutInflater.from(mContext).inflate(R.layout.activity_add_goods, null);
        guigePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        guigePopupWindow.setOutsideTouchable(true);
        guigePopupWindow.showAtLocation(viewBg, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens the picker for the cover; whatever comes back, onActivityResult uses only the last
     * path.
     */
    private void showGoodsCover() {
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                .mutiSelect()
                .singleSelect()
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(mContext, imageConfig);   // 启动图片选择器
    }

    /**
     * Opens the picker for up to four images, then puts a fresh adapter on each grid over the
     * shared path lists; onActivityResult needs these adapters to exist before it calls
     * notifyDataSetChanged for a "1" or "2" pick.
     */
    private void showImg() {
        // 自由配置选项
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                .mutiSelect()
                .mutiSelectMaxSize(4) // 多选图片的最大数量
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();

        ImageSelector.open(mContext, imageConfig);   // 启动图片选择器
        addImgAdapter = new AddImgAdapter(mContext, path);
        gridView01.setAdapter(addImgAdapter);

        addImg02Adapter = new AddImg02Adapter(mContext, path02);
        gridView02.setAdapter(addImg02Adapter);
    }

    /**
     * Handles only successful picks with data; num decides which list or image gets the result,
     * and a cancelled pick leaves everything as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The selector sends the chosen paths back under the "select_result" extra.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // The grid list receives a copy of the entries, while goodsImages keeps a reference to
            // the returned list itself.
            if (num.equals("1")) {
                path.clear();
                path.addAll(pathList);
                addImgAdapter.notifyDataSetChanged();
                goodsImages = pathList;//轮播图片
            } else if (num.equals("2")) {
                path02.clear();
                path02.addAll(pathList);
                addImg02Adapter.notifyDataSetChanged();
                detailsImages = pathList;
            } else if (num.equals("3")) {
                //取列表最后一个元素为封面图
                Glide.with(mContext).load(pathList.get(pathList.size() - 1)).crossFade().into(ivGoodsCover);
                // For a pick of two images the index is 2 - 1 = 1, so the second path becomes the
                // cover; the same path was loaded into the preview on the line above.
                goodsCover = pathList.get(pathList.size() - 1);
            }
        }
    }


}
