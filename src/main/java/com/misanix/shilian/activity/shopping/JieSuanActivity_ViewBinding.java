/*
 * Binds the seven view fields of JieSuanActivity by ID within a source view, by default the
 * window's decor view. findRequiredViewAsType fails at bind time with the field name if a view is
 * missing or of the wrong type. unbind sets every field to null again and throws if the bindings
 * were already cleared.
 */
package com.misanix.shilian.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class JieSuanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings are already cleared.
   */
  private JieSuanActivity target;

  @UiThread
  public JieSuanActivity_ViewBinding(JieSuanActivity target) {
    // Using the decor view lets lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JieSuanActivity_ViewBinding(JieSuanActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
    target.mJieSuanXiaDanLinerlayout = Utils.findRequiredViewAsType(source, R.id.mJieSuan_xiaDan_linerlayout, "field 'mJieSuanXiaDanLinerlayout'", LinearLayout.class);
    target.mJieSuanRecylerView = Utils.findRequiredViewAsType(source, R.id.mJieSuan_recylerView, "field 'mJieSuanRecylerView'", RecyclerView.class);
    target.mJieSuanNotDatesLayout = Utils.findRequiredViewAsType(source, R.id.mJieSuan_notDates_layout, "field 'mJieSuanNotDatesLayout'", LinearLayout.class);
    target.mJuanZengShowDatesLayout = Utils.findRequiredViewAsType(source, R.id.mJuanZeng_ShowDates_layout, "field 'mJuanZengShowDatesLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieSuanActivity target = this.target;
    // A second unbind fails here instead of silently setting the fields to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.btHeaderRight = null;
    target.mJieSuanXiaDanLinerlayout = null;
    target.mJieSuanRecylerView = null;
    target.mJieSuanNotDatesLayout = null;
    target.mJuanZengShowDatesLayout = null;
  }
}
