/*
 * Binds and clears the seven view fields of a ShopTitleAdapter.MyHolder: the background image,
 * icon, name, intro text, the two collection-state labels and the layout clicked to toggle
 * collection. Each view is found by id in the row view and checked against its widget class; a
 * missing or mistyped view stops construction with an exception that names the field. unbind may
 * run once, and a second call throws because the holder reference is already null.
 */
package com.misanix.shilian.adapter.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class ShopTitleAdapter$MyHolder_ViewBinding implements Unbinder {
  private ShopTitleAdapter.MyHolder target;

  @UiThread
  public ShopTitleAdapter$MyHolder_ViewBinding(ShopTitleAdapter.MyHolder target, View source) {
    this.target = target;

    target.mShop_BG_Img = Utils.findRequiredViewAsType(source, R.id.mShop_BG_Img, "field 'mShop_BG_Img'", ImageView.class);
    target.mShopTitleIconImageViw = Utils.findRequiredViewAsType(source, R.id.mShopTitle_icon_imageViw, "field 'mShopTitleIconImageViw'", ImageView.class);
    target.mShopTitleNameTv = Utils.findRequiredViewAsType(source, R.id.mShopTitle_name_tv, "field 'mShopTitleNameTv'", TextView.class);
    target.mShopTitleContentTv = Utils.findRequiredViewAsType(source, R.id.mShopTitle_content_tv, "field 'mShopTitleContentTv'", TextView.class);
    target.mShopCollcetTv = Utils.findRequiredViewAsType(source, R.id.mShop_collcet_tv, "field 'mShopCollcetTv'", TextView.class);
    target.mShopOfferCollcetTv = Utils.findRequiredViewAsType(source, R.id.mShop_offer_collcet_tv, "field 'mShopOfferCollcetTv'", TextView.class);
    target.mShopTitleGuanZhuLinearLayout = Utils.findRequiredViewAsType(source, R.id.mShopTitle_guanZhu_linearLayout, "field 'mShopTitleGuanZhuLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTitleAdapter.MyHolder target = this.target;
    // Nulling target before clearing the fields makes any later unbind call fail here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShop_BG_Img = null;
    target.mShopTitleIconImageViw = null;
    target.mShopTitleNameTv = null;
    target.mShopTitleContentTv = null;
    target.mShopCollcetTv = null;
    target.mShopOfferCollcetTv = null;
    target.mShopTitleGuanZhuLinearLayout = null;
  }
}
