/*
 * Looks up each view of a cart row by id and stores it in the matching field of a
 * ShoppingAdapter.MyHodler, then clears those fields again on unbind. The constructor must run
 * once per holder before any field is read. unbind may run only once after that.
 */
package com.misanix.shilian.adapter.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

/**
 * Keeps the one holder it filled so that unbind can reach it; a null target means the bindings are
 * already cleared.
 */
public class ShoppingAdapter$MyHodler_ViewBinding implements Unbinder {
  private ShoppingAdapter.MyHodler target;

  @UiThread
  public ShoppingAdapter$MyHodler_ViewBinding(ShoppingAdapter.MyHodler target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the source
    // view, and casts the view to the given class; mShoppingBianShuEdit is bound as a plain
    // TextView.
    target.mShoppingAdapterCheckBox = Utils.findRequiredViewAsType(source, R.id.mShopping_adapter_checkBox, "field 'mShoppingAdapterCheckBox'", CheckBox.class);
    target.mShoppingAdapterImgIv = Utils.findRequiredViewAsType(source, R.id.mShopping_adapter_img_iv, "field 'mShoppingAdapterImgIv'", ImageView.class);
    target.mShoppingMaTv = Utils.findRequiredViewAsType(source, R.id.mShopping_ma_tv, "field 'mShoppingMaTv'", TextView.class);
    target.mShoppingColoerTv = Utils.findRequiredViewAsType(source, R.id.mShopping_coloer_tv, "field 'mShoppingColoerTv'", TextView.class);
    target.mShoppingJiaTv = Utils.findRequiredViewAsType(source, R.id.mShopping_jia_tv, "field 'mShoppingJiaTv'", TextView.class);
    target.mShoppingShuTv = Utils.findRequiredViewAsType(source, R.id.mShopping_shu_tv, "field 'mShoppingShuTv'", TextView.class);
    target.mShoppingNameTv = Utils.findRequiredViewAsType(source, R.id.mShopping_name_tv, "field 'mShoppingNameTv'", TextView.class);
    target.mShoppingJianShuTv = Utils.findRequiredViewAsType(source, R.id.mShopping_jianShu_tv, "field 'mShoppingJianShuTv'", TextView.class);
    target.mShoppingBianShuEdit = Utils.findRequiredViewAsType(source, R.id.mShopping_bianShu_edit, "field 'mShoppingBianShuEdit'", TextView.class);
    target.mShoppingJiaShuTv = Utils.findRequiredViewAsType(source, R.id.mShopping_jiaShu_tv, "field 'mShoppingJiaShuTv'", TextView.class);
    target.mShoppingBianLinearLayout = Utils.findRequiredViewAsType(source, R.id.mShopping_bian_linearLayout, "field 'mShoppingBianLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingAdapter.MyHodler target = this.target;
    // Because target is cleared before the fields are nulled, a second call throws here instead of
    // quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference leaves the holder with no hold on the inflated row.
    target.mShoppingAdapterCheckBox = null;
    target.mShoppingAdapterImgIv = null;
    target.mShoppingMaTv = null;
    target.mShoppingColoerTv = null;
    target.mShoppingJiaTv = null;
    target.mShoppingShuTv = null;
    target.mShoppingNameTv = null;
    target.mShoppingJianShuTv = null;
    target.mShoppingBianShuEdit = null;
    target.mShoppingJiaShuTv = null;
    target.mShoppingBianLinearLayout = null;
  }
}
