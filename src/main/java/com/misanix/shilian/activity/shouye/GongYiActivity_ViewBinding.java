/*
 * Binds six views of a GongYiActivity to its fields by resource id and releases them again. The
 * constructor looks up each view under a root view and stores it in the matching field; unbind
 * then sets those fields and the stored target to null, so it can run only once per binding.
 */
package com.misanix.shilian.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;
import com.youth.banner.Banner;

public class GongYiActivity_ViewBinding implements Unbinder {
  private GongYiActivity target;

  @UiThread
  public GongYiActivity_ViewBinding(GongYiActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongYiActivity_ViewBinding(GongYiActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class makes the
    // constructor throw.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
    target.mGongYiBanner = Utils.findRequiredViewAsType(source, R.id.mGongYi_banner, "field 'mGongYiBanner'", Banner.class);
    target.mGongYiRecylerview = Utils.findRequiredViewAsType(source, R.id.mGongYi_recylerview, "field 'mGongYiRecylerview'", RecyclerView.class);
    target.mGongYiScrollView = Utils.findRequiredViewAsType(source, R.id.mGongYi_scrollView, "field 'mGongYiScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongYiActivity target = this.target;
    // A second unbind finds the target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.btHeaderRight = null;
    target.mGongYiBanner = null;
    target.mGongYiRecylerview = null;
    target.mGongYiScrollView = null;
  }
}
