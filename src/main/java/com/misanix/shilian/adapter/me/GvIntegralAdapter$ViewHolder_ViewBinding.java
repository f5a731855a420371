/*
 * Connects the fields of GvIntegralAdapter.ViewHolder to the views of one inflated row. The
 * constructor finds each view by id in source, checks its type and assigns it to the holder field.
 * unbind sets all those fields back to null and can run only once per binding.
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

public class GvIntegralAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind. That null is how a repeated unbind is detected.
   */
  private GvIntegralAdapter.ViewHolder target;

  @UiThread
  public GvIntegralAdapter$ViewHolder_ViewBinding(GvIntegralAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has a different type.
    target.ivIntegral = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'ivIntegral'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivIntegralYellow = Utils.findRequiredViewAsType(source, R.id.iv_integral_yellow, "field 'ivIntegralYellow'", ImageView.class);
    target.tvIntegralGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_goods_price, "field 'tvIntegralGoodsPrice'", TextView.class);
    target.tvIntegralOut = Utils.findRequiredViewAsType(source, R.id.tv_integral_out, "field 'tvIntegralOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GvIntegralAdapter.ViewHolder target = this.target;
    // A second call throws IllegalStateException instead of silently clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIntegral = null;
    target.progressBar = null;
    target.ivIntegralYellow = null;
    target.tvIntegralGoodsPrice = null;
    target.tvIntegralOut = null;
  }
}
