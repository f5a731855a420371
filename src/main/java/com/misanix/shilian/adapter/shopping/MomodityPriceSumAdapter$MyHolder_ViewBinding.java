/*
 * Connects the eleven views of a MomodityPriceSumAdapter.MyHolder to views in its item layout and
 * releases them in unbind. These are the labels, one image and the row containers of the
 * settlement summary. Each field is looked up by id and checked against its declared type:
 * TextView, ImageView or RelativeLayout.
 */
package com.misanix.shilian.adapter.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class MomodityPriceSumAdapter$MyHolder_ViewBinding implements Unbinder {
    private MomodityPriceSumAdapter.MyHolder target;

    @UiThread
    public MomodityPriceSumAdapter$MyHolder_ViewBinding(MomodityPriceSumAdapter.MyHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here with the quoted field name in the
        // message, so the layout must contain all eleven ids.
        target.mjinTv = Utils.findRequiredViewAsType(source, R.id.mjin_tv, "field 'mjinTv'", TextView.class);
        target.mJieSuanTJinBiTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_TJinBi_tv, "field 'mJieSuanTJinBiTv'", TextView.class);
        target.mJieSuanTJinBiSwitch = Utils.findRequiredViewAsType(source, R.id.mJieSuan_TJinBi_switch, "field 'mJieSuanTJinBiSwitch'", ImageView.class);
        target.mJieSuanPriceSumTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_priceSum_tv, "field 'mJieSuanPriceSumTv'", TextView.class);
        target.mJieSuanPriceSumRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mJieSuan_priceSum_relativeLayout, "field 'mJieSuanPriceSumRelativeLayout'", RelativeLayout.class);
        // The field name keeps its underscores, matching the holder field exactly as declared.
        target.mJieSuan_selectOffer_tv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_selectOffer_tv, "field 'mJieSuan_selectOffer_tv'", TextView.class);
        target.mJieSuanOfferTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_offer_tv, "field 'mJieSuanOfferTv'", TextView.class);
        target.mJieSuanOfferRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mJieSuan_offer_relativeLayout, "field 'mJieSuanOfferRelativeLayout'", RelativeLayout.class);
        target.mJieSuanKaiDiTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_kaiDi_tv, "field 'mJieSuanKaiDiTv'", TextView.class);
        target.mJieSuanKaiDiRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mJieSuan_kaiDi_relativeLayout, "field 'mJieSuanKaiDiRelativeLayout'", RelativeLayout.class);
        target.mJieSuanCommoditySumTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_commoditySum_tv, "field 'mJieSuanCommoditySumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MomodityPriceSumAdapter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so calling unbind a second time throws rather than
        // nulling again.
        this.target = null;

        // Nulling each field drops the view references the holder kept, in the same order the
        // constructor set them.
        target.mjinTv = null;
        target.mJieSuanTJinBiTv = null;
        target.mJieSuanTJinBiSwitch = null;
        target.mJieSuanPriceSumTv = null;
        target.mJieSuanPriceSumRelativeLayout = null;
        target.mJieSuan_selectOffer_tv = null;
        target.mJieSuanOfferTv = null;
        target.mJieSuanOfferRelativeLayout = null;
        target.mJieSuanKaiDiTv = null;
        target.mJieSuanKaiDiRelativeLayout = null;
        target.mJieSuanCommoditySumTv = null;
    }
}
