/*
 * Connects the nine fields of LvIntegralAdapter.ViewHolder to the views of one inflated
 * lv_integral_item row. The constructor looks up each id in source, checks the view type and
 * assigns it to the matching holder field. unbind later sets every one of those fields to null. It
 * works only once, because the stored target is cleared on the first call.
 */
package com.misanix.shilian.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class LvIntegralAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind sets this reference to null.
   */
  private LvIntegralAdapter.ViewHolder target;

  @UiThread
  public LvIntegralAdapter$ViewHolder_ViewBinding(LvIntegralAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from
    // source or the view is not the expected type. Binding therefore stops at the first missing
    // view.
    target.tvIntegralName = Utils.findRequiredViewAsType(source, R.id.tv_integral_name, "field 'tvIntegralName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.ivIntegral = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'ivIntegral'", ImageView.class);
    target.tvIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tvIntegralPrice'", TextView.class);
    target.tvIntegralBrief = Utils.findRequiredViewAsType(source, R.id.tv_integral_brief, "field 'tvIntegralBrief'", TextView.class);
    target.tvIntegralDeadline = Utils.findRequiredViewAsType(source, R.id.tv_integral_deadline, "field 'tvIntegralDeadline'", TextView.class);
    target.tvIntegralAd = Utils.findRequiredViewAsType(source, R.id.tv_integral_ad, "field 'tvIntegralAd'", TextView.class);
    target.tvIntegralUse = Utils.findRequiredViewAsType(source, R.id.tv_integral_use, "field 'tvIntegralUse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LvIntegralAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, including views that getView never writes to.
    target.tvIntegralName = null;
    target.progressBar = null;
    target.tvPercentage = null;
    target.ivIntegral = null;
    target.tvIntegralPrice = null;
    target.tvIntegralBrief = null;
    target.tvIntegralDeadline = null;
    target.tvIntegralAd = null;
    target.tvIntegralUse = null;
  }
}
