/*
 * Connects a SettleAccuntsPagerCommodityAdapter.MyHolder to the seven views of its row and
 * releases them on unbind. The constructor fills each holder field by resource id with a type
 * check. unbind clears the stored target first, then nulls every field, so only the first call
 * succeeds.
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

public class SettleAccuntsPagerCommodityAdapter$MyHolder_ViewBinding implements Unbinder {
  private SettleAccuntsPagerCommodityAdapter.MyHolder target;

  @UiThread
  public SettleAccuntsPagerCommodityAdapter$MyHolder_ViewBinding(
      SettleAccuntsPagerCommodityAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class. The quoted field
    // name identifies the failing field in the message.
    target.mJieSuanCommodityImgIv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_commodity_img_iv, "field 'mJieSuanCommodityImgIv'", ImageView.class);
    target.mjieSuanComodityNameTv = Utils.findRequiredViewAsType(source, R.id.mjieSuan_comodity_name_tv, "field 'mjieSuanComodityNameTv'", TextView.class);
    target.mJieSuanComomditySizeTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_comomdity_size_tv, "field 'mJieSuanComomditySizeTv'", TextView.class);
    target.mJieSuanComomdityColorTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_comomdity_color_tv, "field 'mJieSuanComomdityColorTv'", TextView.class);
    target.mJieSuanComomdityCuntTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_comomdity_cunt_tv, "field 'mJieSuanComomdityCuntTv'", TextView.class);
    // This view is requested as a RelativeLayout, the type the holder field declares. A different
    // class at that id makes the lookup throw.
    target.mJieSuanComodityAttributesLinearLayout = Utils.findRequiredViewAsType(source, R.id.mJieSuan_comodity_attributes_linearLayout, "field 'mJieSuanComodityAttributesLinearLayout'", RelativeLayout.class);
    target.mJieSuanCommodityPriceTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_commodity_price_tv, "field 'mJieSuanCommodityPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleAccuntsPagerCommodityAdapter.MyHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJieSuanCommodityImgIv = null;
    target.mjieSuanComodityNameTv = null;
    target.mJieSuanComomditySizeTv = null;
    target.mJieSuanComomdityColorTv = null;
    target.mJieSuanComomdityCuntTv = null;
    target.mJieSuanComodityAttributesLinearLayout = null;
    target.mJieSuanCommodityPriceTv = null;
  }
}
