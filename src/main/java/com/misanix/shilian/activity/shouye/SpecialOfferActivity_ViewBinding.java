/*
 * Looks up SpecialOfferActivity's five bound views by id in a root view and assigns them to its
 * fields; unbind resets them to null. Utils.findRequiredViewAsType throws when an id is absent
 * from the layout or its view has another type.
 */
package com.misanix.shilian.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class SpecialOfferActivity_ViewBinding implements Unbinder {
  private SpecialOfferActivity target;

  @UiThread
  public SpecialOfferActivity_ViewBinding(SpecialOfferActivity target) {
    // The window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialOfferActivity_ViewBinding(SpecialOfferActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
    target.mSpecialOfferBottomTabLayout = Utils.findRequiredViewAsType(source, R.id.mSpecialOffer_bottom_tabLayout, "field 'mSpecialOfferBottomTabLayout'", TabLayout.class);
    target.mSpecialOfferViewPager = Utils.findRequiredViewAsType(source, R.id.mSpecialOffer_viewPager, "field 'mSpecialOfferViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialOfferActivity target = this.target;
    // Clearing target before the fields means a second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.btHeaderRight = null;
    target.mSpecialOfferBottomTabLayout = null;
    target.mSpecialOfferViewPager = null;
  }
}
