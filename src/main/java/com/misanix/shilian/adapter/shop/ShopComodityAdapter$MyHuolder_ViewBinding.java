/*
 * Connects the four view fields of a ShopComodityAdapter.MyHuolder to children of its row view and
 * detaches them again. The constructor looks up each view by id in the source view, checks it
 * against the expected widget class and stores it in the holder. unbind may be called at most once
 * afterwards: it drops the holder reference and nulls the same four fields.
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

public class ShopComodityAdapter$MyHuolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value here means the bindings are
   * already gone.
   */
  private ShopComodityAdapter.MyHuolder target;

  @UiThread
  public ShopComodityAdapter$MyHuolder_ViewBinding(ShopComodityAdapter.MyHuolder target,
      View source) {
    this.target = target;

    target.mShouCommodityImgIV = Utils.findRequiredViewAsType(source, R.id.mShou_commodity_Img_IV, "field 'mShouCommodityImgIV'", ImageView.class);
    target.mShopComodityContentTV = Utils.findRequiredViewAsType(source, R.id.mShop_comodity_Content_TV, "field 'mShopComodityContentTV'", TextView.class);
    target.mShopComodityJiaTV = Utils.findRequiredViewAsType(source, R.id.mShop_comodity_Jia_TV, "field 'mShopComodityJiaTV'", TextView.class);
    target.mShouTuiJIanLinearLayout = Utils.findRequiredViewAsType(source, R.id.mShou_tuiJIan_linearLayout, "field 'mShouTuiJIanLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopComodityAdapter.MyHuolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShouCommodityImgIV = null;
    target.mShopComodityContentTV = null;
    target.mShopComodityJiaTV = null;
    target.mShouTuiJIanLinearLayout = null;
  }
}
