/*
 * Fills the activity's @BindView fields by looking up each id in a source view and casting the
 * result to the field's declared type, then sets them all back to null in unbind. The one-argument
 * constructor uses the window's decor view as the source, so it can only run after setContentView.
 * Every lookup is required, so an id that is missing or has the wrong view type fails the whole
 * binding. The quoted "field '...'" text is used in that error message. unbind can succeed once; a
 * second call throws.
 */
package com.misanix.shilian.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

/**
 * Holds the activity only from construction until unbind, and assigns its fields directly. That
 * requires the bound fields to be non-private and in the same package.
 */
public class ShopXiangQingActivity_ViewBinding implements Unbinder {
    /**
     * A null value means the bindings were already cleared; unbind checks it for that reason.
     */
    private ShopXiangQingActivity target;

    @UiThread
    public ShopXiangQingActivity_ViewBinding(ShopXiangQingActivity target) {
        // The decor view contains the whole content tree, so ids from the activity layout and its
        // header views both resolve.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopXiangQingActivity_ViewBinding(ShopXiangQingActivity target, View source) {
        this.target = target;

        // Each lookup is independent, so their order does not matter. The first missing id stops
        // the constructor, leaving later fields unset.
        target.mShopDetailsBGImg = Utils.findRequiredViewAsType(source, R.id.mShop_details_BG_img, "field 'mShopDetailsBGImg'", ImageView.class);
        target.mShopXiangQingHeadImag = Utils.findRequiredViewAsType(source, R.id.mShopXiangQing_head_imag, "field 'mShopXiangQingHeadImag'", ImageView.class);
        target.mShopDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.mShop_Details_name_tv, "field 'mShopDetailsNameTv'", TextView.class);
        target.mShopXiangQingGuanZhuLinearLayout = Utils.findRequiredViewAsType(source, R.id.mShopXiangQing_guanZhu_linearLayout, "field 'mShopXiangQingGuanZhuLinearLayout'", LinearLayout.class);
        target.mShopDetailsCollectNumberTv = Utils.findRequiredViewAsType(source, R.id.mShop_details_collectNumber_tv, "field 'mShopDetailsCollectNumberTv'", TextView.class);
        target.mXiangQiongCommodityNumberTv = Utils.findRequiredViewAsType(source, R.id.mXiangQiong_commodityNumber_tv, "field 'mXiangQiongCommodityNumberTv'", TextView.class);
        target.mShopXiangQingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mShop_xiangQing_relativeLayout, "field 'mShopXiangQingRelativeLayout'", RelativeLayout.class);
        target.mXiangQiongNewCommodityTv = Utils.findRequiredViewAsType(source, R.id.mXiangQiong_newCommodity_tv, "field 'mXiangQiongNewCommodityTv'", TextView.class);
        target.mShopShouYeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mShop_shouYe_relativeLayout, "field 'mShopShouYeRelativeLayout'", RelativeLayout.class);
        target.mXiangQiongReXiaoTv = Utils.findRequiredViewAsType(source, R.id.mXiangQiong_ReXiao_tv, "field 'mXiangQiongReXiaoTv'", TextView.class);
        target.mShopKeFuRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mShop_keFu_relativeLayout, "field 'mShopKeFuRelativeLayout'", RelativeLayout.class);
        target.mShopDiBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.mShop_diBu_linearLayout, "field 'mShopDiBuLinearLayout'", LinearLayout.class);
        target.mShopXiangQingKeFuRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mShopXiangQing_keFu_relativeLayout, "field 'mShopXiangQingKeFuRelativeLayout'", RelativeLayout.class);
        target.mShopXiangQingZXingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mShopXiangQing_zXing_relativeLayout, "field 'mShopXiangQingZXingRelativeLayout'", RelativeLayout.class);
        target.mShopDetailsDescriptionTv = Utils.findRequiredViewAsType(source, R.id.mShop_details_description_tv, "field 'mShopDetailsDescriptionTv'", TextView.class);
        target.mShopDetailsOpenTimeTv = Utils.findRequiredViewAsType(source, R.id.mShop_details_openTime_tv, "field 'mShopDetailsOpenTimeTv'", TextView.class);
        target.mShopXiangQingJieShaoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mShopXiangQing_jieShao_relativeLayout, "field 'mShopXiangQingJieShaoRelativeLayout'", RelativeLayout.class);
        target.mShopXiangQingTimeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mShopXiangQing_time_relativeLayout, "field 'mShopXiangQingTimeRelativeLayout'", RelativeLayout.class);
        target.mShopXiangQingShouQuanRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mShopXiangQing_shouQuan_relativeLayout, "field 'mShopXiangQingShouQuanRelativeLayout'", RelativeLayout.class);
        target.mShopXiangQingPinPaiTv = Utils.findRequiredViewAsType(source, R.id.mShopXiangQing_pinPai_tv, "field 'mShopXiangQingPinPaiTv'", TextView.class);
        // The class passed here must match the field's declared type, so the layout's view for
        // this id must be a LinearLayout for the cast to succeed.
        target.mShopXiangQingPinPaiRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mShopXiangQing_pinPai_relativeLayout, "field 'mShopXiangQingPinPaiRelativeLayout'", LinearLayout.class);
        // The back button and title views are looked up the same way, so they must also be present
        // in the activity's content.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
        target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
    }

    /**
     * Reverses the constructor. After this, any code in the activity that touches the bound fields
     * gets null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShopXiangQingActivity target = this.target;
        // Guards against a second unbind, which would otherwise silently null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so even a reentrant call during the clearing
        // hits the guard above.
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the bindings are
        // released.
        target.mShopDetailsBGImg = null;
        target.mShopXiangQingHeadImag = null;
        target.mShopDetailsNameTv = null;
        target.mShopXiangQingGuanZhuLinearLayout = null;
        target.mShopDetailsCollectNumberTv = null;
        target.mXiangQiongCommodityNumberTv = null;
        target.mShopXiangQingRelativeLayout = null;
        target.mXiangQiongNewCommodityTv = null;
        target.mShopShouYeRelativeLayout = null;
        target.mXiangQiongReXiaoTv = null;
        target.mShopKeFuRelativeLayout = null;
        target.mShopDiBuLinearLayout = null;
        target.mShopXiangQingKeFuRelativeLayout = null;
        target.mShopXiangQingZXingRelativeLayout = null;
        target.mShopDetailsDescriptionTv = null;
        target.mShopDetailsOpenTimeTv = null;
        target.mShopXiangQingJieShaoRelativeLayout = null;
        target.mShopXiangQingTimeRelativeLayout = null;
        target.mShopXiangQingShouQuanRelativeLayout = null;
        target.mShopXiangQingPinPaiTv = null;
        target.mShopXiangQingPinPaiRelativeLayout = null;
        // The header views are released along with the rest, so no bound field keeps its view.
        target.ivBack = null;
        target.tvTitileName = null;
        target.btHeaderRight = null;
    }
}
