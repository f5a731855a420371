/*
 * Connects WangLianActivity's view fields to the views with matching ids and releases them again.
 * The constructors fill seven fields at once and unbind clears the same seven, so a field added to
 * one list must be added to the other too.
 */
package com.misanix.shilian.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class WangLianActivity_ViewBinding implements Unbinder {
  private WangLianActivity target;

  @UiThread
  public WangLianActivity_ViewBinding(WangLianActivity target) {
    // Without an explicit source, the window's decor view is searched, and it holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WangLianActivity_ViewBinding(WangLianActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from the
    // layout or the view has a different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
    target.mWangLianTablayout = Utils.findRequiredViewAsType(source, R.id.mWangLian_tablayout, "field 'mWangLianTablayout'", TabLayout.class);
    target.mWangLianViewPager = Utils.findRequiredViewAsType(source, R.id.mWangLian_viewPager, "field 'mWangLianViewPager'", ViewPager.class);
    target.mWangLianNotDateLayout = Utils.findRequiredViewAsType(source, R.id.mWangLian_notDate_layout, "field 'mWangLianNotDateLayout'", LinearLayout.class);
    target.mWangLinShowDateLayout = Utils.findRequiredViewAsType(source, R.id.mWangLin_showDate_layout, "field 'mWangLinShowDateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WangLianActivity target = this.target;
    // A second unbind is rejected instead of repeated. target is cleared before the fields, so any
    // later call trips this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.btHeaderRight = null;
    target.mWangLianTablayout = null;
    target.mWangLianViewPager = null;
    target.mWangLianNotDateLayout = null;
    target.mWangLinShowDateLayout = null;
  }
}
