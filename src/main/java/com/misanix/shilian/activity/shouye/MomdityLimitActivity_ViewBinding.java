/*
 * Attaches eight views from MomdityLimitActivity's layout to that activity's fields, and later
 * clears them through ButterKnife's Unbinder contract. The one-argument constructor uses the
 * window's decor view as the search root, then hands off to the two-argument constructor. That
 * constructor looks up each id under the root and casts it to the field's type. unbind() nulls the
 * stored target and every field it set, and it may run only once per binding.
 */
package com.misanix.shilian.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class MomdityLimitActivity_ViewBinding implements Unbinder {
  private MomdityLimitActivity target;

  @UiThread
  public MomdityLimitActivity_ViewBinding(MomdityLimitActivity target) {
    // The decor view holds the whole window, so every id in the content layout can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomdityLimitActivity_ViewBinding(MomdityLimitActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
    target.mComodityLimitTitleImg = Utils.findRequiredViewAsType(source, R.id.mComodityLimit_title_img, "field 'mComodityLimitTitleImg'", ImageView.class);
    target.mCommodityLimitNavigationTopTabLayout = Utils.findRequiredViewAsType(source, R.id.mCommodityLimit_navigationTop_tabLayout, "field 'mCommodityLimitNavigationTopTabLayout'", TabLayout.class);
    target.mComomodityLimitNavigationViewPager = Utils.findRequiredViewAsType(source, R.id.mComomodityLimit_navigation_viewPager, "field 'mComomodityLimitNavigationViewPager'", ViewPager.class);
    target.mLimitGoodsNotDatesLayout = Utils.findRequiredViewAsType(source, R.id.mLimitGoods_NotDates_layout, "field 'mLimitGoodsNotDatesLayout'", LinearLayout.class);
    target.mLimitGoodsScrollView = Utils.findRequiredViewAsType(source, R.id.mLimitGoods_scrollView, "field 'mLimitGoodsScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomdityLimitActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above trips even if this method is
    // reentered.
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.btHeaderRight = null;
    target.mComodityLimitTitleImg = null;
    target.mCommodityLimitNavigationTopTabLayout = null;
    target.mComomodityLimitNavigationViewPager = null;
    target.mLimitGoodsNotDatesLayout = null;
    target.mLimitGoodsScrollView = null;
  }
}
