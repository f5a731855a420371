/*
 * Fills ShopActivity's ten bound view fields by finding each id in a source view, and clears them
 * all again in unbind. The one-argument constructor uses the activity's decor view as the source.
 * The two-argument constructor does the lookups, each of which must find a view of the stated
 * class. After unbind, a second unbind call throws.
 */
package com.misanix.shilian.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // The decor view is the activity's whole window, so the lookups search the full layout set by
    // setContentView. This means binding must happen after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The field name in the string is used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
    target.mShopRecylerView = Utils.findRequiredViewAsType(source, R.id.mShop_recylerView, "field 'mShopRecylerView'", RecyclerView.class);
    target.mShopXiangQingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mShop_xiangQing_relativeLayout, "field 'mShopXiangQingRelativeLayout'", RelativeLayout.class);
    target.mShopShouYeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mShop_shouYe_relativeLayout, "field 'mShopShouYeRelativeLayout'", RelativeLayout.class);
    target.mShopKeFuRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mShop_keFu_relativeLayout, "field 'mShopKeFuRelativeLayout'", RelativeLayout.class);
    target.mShopDiBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.mShop_diBu_linearLayout, "field 'mShopDiBuLinearLayout'", LinearLayout.class);
    target.mShopNavigationTopTabLayout = Utils.findRequiredViewAsType(source, R.id.mShop_navigationTop_tabLayout, "field 'mShopNavigationTopTabLayout'", TabLayout.class);
    target.mShopViewPager = Utils.findRequiredViewAsType(source, R.id.mShop_fragment, "field 'mShopViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so a later use of a cleared
    // field fails with a NullPointerException.
    target.ivBack = null;
    target.tvTitileName = null;
    target.btHeaderRight = null;
    target.mShopRecylerView = null;
    target.mShopXiangQingRelativeLayout = null;
    target.mShopShouYeRelativeLayout = null;
    target.mShopKeFuRelativeLayout = null;
    target.mShopDiBuLinearLayout = null;
    target.mShopNavigationTopTabLayout = null;
    target.mShopViewPager = null;
  }
}
