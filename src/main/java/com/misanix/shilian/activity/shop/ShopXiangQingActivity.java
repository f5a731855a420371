/*
 * Shows one shop's details from a ShopHomeInfoBean.ResultBean passed in the launching Intent under
 * the key "shopSerializable". onCreate sets the layout, binds the views with ButterKnife, tints
 * the status bar, reads the bean and then calls initView to fill the images and text. onClick
 * handles three taps: back, dialing the shop's phone, and building a QR code that is shown in a
 * centered popup. The bean field is the only shared state, and every path that reads it checks it
 * for null first. Without the extra, the page shows only the layout defaults, and the phone and QR
 * taps open nothing.
 */
package com.misanix.shilian.activity.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.shop.ShopHomeInfoBean;
import com.misanix.shilian.bean.shop.ShopZxingBean;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

/**
 * Acts as the click listener for the back, phone and QR views, which initView registers, so
 * onClick tells them apart by view id.
 */
public class ShopXiangQingActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mShop_details_BG_img)
    ImageView mShopDetailsBGImg;
    @BindView(R.id.mShopXiangQing_head_imag)
    ImageView mShopXiangQingHeadImag;
    @BindView(R.id.mShop_Details_name_tv)
    TextView mShopDetailsNameTv;
    @BindView(R.id.mShopXiangQing_guanZhu_linearLayout)
    LinearLayout mShopXiangQingGuanZhuLinearLayout;
    @BindView(R.id.mShop_details_collectNumber_tv)
    TextView mShopDetailsCollectNumberTv;
    @BindView(R.id.mXiangQiong_commodityNumber_tv)
    TextView mXiangQiongCommodityNumberTv;
    @BindView(R.id.mShop_xiangQing_relativeLayout)
    RelativeLayout mShopXiangQingRelativeLayout;
    @BindView(R.id.mXiangQiong_newCommodity_tv)
    TextView mXiangQiongNewCommodityTv;
    @BindView(R.id.mShop_shouYe_relativeLayout)
    RelativeLayout mShopShouYeRelativeLayout;
    @BindView(R.id.mXiangQiong_ReXiao_tv)
    TextView mXiangQiongReXiaoTv;
    @BindView(R.id.mShop_keFu_relativeLayout)
    RelativeLayout mShopKeFuRelativeLayout;
    @BindView(R.id.mShop_diBu_linearLayout)
    LinearLayout mShopDiBuLinearLayout;
    @BindView(R.id.mShopXiangQing_keFu_relativeLayout)
    RelativeLayout mShopXiangQingKeFuRelativeLayout;
    @BindView(R.id.mShopXiangQing_zXing_relativeLayout)
    RelativeLayout mShopXiangQingZXingRelativeLayout;
    @BindView(R.id.mShop_details_description_tv)
    TextView mShopDetailsDescriptionTv;
    @BindView(R.id.mShop_details_openTime_tv)
    TextView mShopDetailsOpenTimeTv;
    @BindView(R.id.mShopXiangQing_jieShao_relativeLayout)
    RelativeLayout mShopXiangQingJieShaoRelativeLayout;
    @BindView(R.id.mShopXiangQing_time_relativeLayout)
    RelativeLayout mShopXiangQingTimeRelativeLayout;
    @BindView(R.id.mShopXiangQing_shouQuan_relativeLayout)
    RelativeLayout mShopXiangQingShouQuanRelativeLayout;
    @BindView(R.id.mShopXiangQing_pinPai_tv)
    TextView mShopXiangQingPinPaiTv;
    @BindView(R.id.mShopXiangQing_pinPai_relativeLayout)
    LinearLayout mShopXiangQingPinPaiRelativeLayout;

    /**
     * Set once in onCreate and read by initView and onClick. It stays null when the Intent carries
     * no "shopSerializable" extra.
     */
    private ShopHomeInfoBean.ResultBean bean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_xiang_qing);
        // Must follow setContentView because the binding looks views up in the window's decor
        // view. It must also precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        //初始化沉浸式状态条状态栏
        initSystemBar();
        //接收传过来的bean
        bean = (ShopHomeInfoBean.ResultBean) getIntent().getSerializableExtra("shopSerializable");
        //初始化控件
        initView();
    }

    //初始化沉浸式状态条
    private void initSystemBar() {
        // android 4.4以上设置透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_TRANSLUCENT_STATUS exists only from KitKat (API 19), so it is applied only
            // there. It lets the content draw under the status bar.
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        // The tint manager colors the area behind the status bar. Color.parseColor throws
        // IllegalArgumentException if ConstantValue.StatusColorHot is not a parsable color string.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }


    /**
     * Registers the click listeners and sets the title before the null check, so back still works
     * when no bean arrived.
     */
    private void initView() {
        mShopXiangQingZXingRelativeLayout.setOnClickListener(this);
        mShopXiangQingKeFuRelativeLayout.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        tvTitileName.setVisibility(View.VISIBLE);
        tvTitileName.setText("店铺详情");
        if (bean != null) {
            // Glide loads the cover and logo asynchronously and binds the requests to this
            // activity's lifecycle.
            Glide.with(this).load(bean.getShop_cover()).into(mShopDetailsBGImg);
            Glide.with(this).load(bean.getShop_logo()).into(mShopXiangQingHeadImag);
            // Each text view takes the matching bean value as-is, with no formatting or defaults.
            mShopDetailsNameTv.setText(bean.getShop_name());
            mShopDetailsCollectNumberTv.setText(bean.getShop_collection());
            mXiangQiongCommodityNumberTv.setText(bean.getAll_goods_number());
            mXiangQiongNewCommodityTv.setText(bean.getNew_goods_number());
            mXiangQiongReXiaoTv.setText(bean.getHot_goods_number());
            mShopDetailsDescriptionTv.setText(bean.getShop_intro());
            mShopDetailsOpenTimeTv.setText(bean.getOpen_time());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mShopXiangQing_keFu_relativeLayout:
                // With a null bean the tap is ignored silently.
                if (bean != null) {
                    String Telphone = bean.getShop_tel();
                    // ACTION_DIAL only opens the dialer with the number filled in, so the user
                    // still confirms the call and no call permission is needed.
                    Uri uri = Uri.parse("tel:" + Telphone);
                    Intent intentTelphone = new Intent();
                    intentTelphone.setAction(Intent.ACTION_DIAL);
                    intentTelphone.setData(uri);
                    startActivity(intentTelphone);
                }
                break;
            // Encodes the shop id as JSON into a QR bitmap and shows it in a popup. Any exception
            // on this path is caught below, so the popup simply does not appear.
            case R.id.mShopXiangQing_zXing_relativeLayout://点击生成二维码
                try {
                    if (bean != null) {
                        ShopZxingBean zxingBean = new ShopZxingBean();
                        zxingBean.setShopID(bean.getShop_id());
                        Gson gson = new Gson();
                        // The QR payload is the Gson serialization of a ShopZxingBean carrying
                        // only the shop id set on the line above.
                        String str = gson.toJson(zxingBean);
                        Bitmap lBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_logo);
                        // Produces a 200 by 200 pixel QR code with the app logo bitmap passed in
                        // as an overlay.
                        Bitmap sBitmap = EncodingUtils.createQRCode(str, 200, 200, lBitmap);
                        getPopupWindow(sBitmap);
                        Log.e("shopDetailsID:", str);
                    } else {
                        CustomToast.showToast(this, "bean==null");
                    }
                } catch (Exception e) {
                    // A failure while decoding, encoding or showing the popup is only printed to
                    // the log.
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Each call inflates and shows a new popup; nothing keeps a reference to it after it is shown.
     */
    public void getPopupWindow(Bitmap bp) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popupwindow_layout, null);
        // The fourth argument already makes the popup focusable, so the back key can reach it.
        PopupWindow pp = new PopupWindow(popuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pp.setFocusable(true);
        // A transparent background is set because, on older platform versions, PopupWindow only
        // dismisses on outside touches or back when it has a background drawable.
        pp.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pp.setOutsideTouchable(true);
        ImageView img = (ImageView) popuView.findViewById(R.id.mzXing_img);
        img.setImageBitmap(bp);
        // anchor to the attached window so the popup gets a valid window token
        View view = getWindow().getDecorView();
        // Centers the popup in the window with zero x and y offsets.
        pp.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
