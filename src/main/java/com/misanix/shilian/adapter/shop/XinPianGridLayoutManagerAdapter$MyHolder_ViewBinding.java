/*
 * Binds the eight view fields of an XinPianGridLayoutManagerAdapter.MyHolder to children of the
 * row view and clears them again. The constructor looks each one up by id and checks its widget
 * class. If a view is missing or of the wrong type, construction fails with an exception naming
 * the field, so the inflated layout must contain all eight ids. unbind nulls the same fields and
 * the holder reference, and calling it twice throws IllegalStateException.
 */
package com.misanix.shilian.adapter.shop;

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

public class XinPianGridLayoutManagerAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private XinPianGridLayoutManagerAdapter.MyHolder target;

  @UiThread
  public XinPianGridLayoutManagerAdapter$MyHolder_ViewBinding(XinPianGridLayoutManagerAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.mShouCommodityImgIV = Utils.findRequiredViewAsType(source, R.id.mShou_commodity_Img_IV, "field 'mShouCommodityImgIV'", ImageView.class);
    target.mShopComodityContentTV = Utils.findRequiredViewAsType(source, R.id.mShop_comodity_Content_TV, "field 'mShopComodityContentTV'", TextView.class);
    target.mShopComodityJiaTV = Utils.findRequiredViewAsType(source, R.id.mShop_comodity_Jia_TV, "field 'mShopComodityJiaTV'", TextView.class);
    target.mShopComoditySongTV = Utils.findRequiredViewAsType(source, R.id.mShop_comodity_song_TV, "field 'mShopComoditySongTV'", TextView.class);
    target.mShopComodityPingLunTV = Utils.findRequiredViewAsType(source, R.id.mShop_comodity_pingLun_TV, "field 'mShopComodityPingLunTV'", TextView.class);
    target.mShopComodityHaoPingTV = Utils.findRequiredViewAsType(source, R.id.mShop_comodity_haoPing_TV, "field 'mShopComodityHaoPingTV'", TextView.class);
    // The adapter hides this layout on every bind, yet it is still a required view here, so the
    // row layout must keep it.
    target.mReXiaoAdapterRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mReXiao_adapter_relativeLayout, "field 'mReXiaoAdapterRelativeLayout'", RelativeLayout.class);
    target.mShouTuiJIanLinearLayout = Utils.findRequiredViewAsType(source, R.id.mShou_tuiJIan_linearLayout, "field 'mShouTuiJIanLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinPianGridLayoutManagerAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShouCommodityImgIV = null;
    target.mShopComodityContentTV = null;
    target.mShopComodityJiaTV = null;
    target.mShopComoditySongTV = null;
    target.mShopComodityPingLunTV = null;
    target.mShopComodityHaoPingTV = null;
    target.mReXiaoAdapterRelativeLayout = null;
    target.mShouTuiJIanLinearLayout = null;
  }
}
