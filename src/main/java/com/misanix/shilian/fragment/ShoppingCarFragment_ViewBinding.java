/*
 * Looks up each of ShoppingCarFragment's bound views by id in the inflated layout and assigns it
 * to the matching field. unbind sets the same fields back to null. The constructor runs when
 * ButterKnife.bind is given the fragment and its view, so the fields are filled before
 * onCreateView uses them. mGouBianQuanChekbox is not among the fields set here.
 */
package com.misanix.shilian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class ShoppingCarFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second call can be detected.
   */
  private ShoppingCarFragment target;

  @UiThread
  public ShoppingCarFragment_ViewBinding(ShoppingCarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field description appears in that error.
    target.head_right = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'head_right'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.mGouShangPinRecylerViw = Utils.findRequiredViewAsType(source, R.id.mGou_shangPin_recylerViw, "field 'mGouShangPinRecylerViw'", RecyclerView.class);
    target.mGouQuanChekbox = Utils.findRequiredViewAsType(source, R.id.mGou_Quan_chekbox, "field 'mGouQuanChekbox'", CheckBox.class);
    target.mGouYuanTv = Utils.findRequiredViewAsType(source, R.id.mGou_yuan_tv, "field 'mGouYuanTv'", TextView.class);
    target.mGouYunFeiTv = Utils.findRequiredViewAsType(source, R.id.mGou_yunFei_tv, "field 'mGouYunFeiTv'", TextView.class);
    target.mGouJieSuanBnt = Utils.findRequiredViewAsType(source, R.id.mGou_jieSuan_bnt, "field 'mGouJieSuanBnt'", Button.class);
    target.mShouJieLinearlayout = Utils.findRequiredViewAsType(source, R.id.mShou_jie_linearlayout, "field 'mShouJieLinearlayout'", LinearLayout.class);
    target.mGouShanBnt = Utils.findRequiredViewAsType(source, R.id.mGou_shan_bnt, "field 'mGouShanBnt'", Button.class);
    target.mShouDiLinearlayout = Utils.findRequiredViewAsType(source, R.id.mShou_di_linearlayout, "field 'mShouDiLinearlayout'", LinearLayout.class);
    target.mShopCarNotDateLayout = Utils.findRequiredViewAsType(source, R.id.mShopCar_notDate_layout, "field 'mShopCarNotDateLayout'", LinearLayout.class);
    target.mCarLinearlayout = Utils.findRequiredViewAsType(source, R.id.mCar_linearlayout, "field 'mCarLinearlayout'", LinearLayout.class);
    target.mShopCarShowDateLayout = Utils.findRequiredViewAsType(source, R.id.mShopCar_showDate_layout, "field 'mShopCarShowDateLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarFragment target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned.
    target.head_right = null;
    target.ivBack = null;
    target.tvTitileName = null;
    target.mGouShangPinRecylerViw = null;
    target.mGouQuanChekbox = null;
    target.mGouYuanTv = null;
    target.mGouYunFeiTv = null;
    target.mGouJieSuanBnt = null;
    target.mShouJieLinearlayout = null;
    target.mGouShanBnt = null;
    target.mShouDiLinearlayout = null;
    target.mShopCarNotDateLayout = null;
    target.mCarLinearlayout = null;
    target.mShopCarShowDateLayout = null;
  }
}
