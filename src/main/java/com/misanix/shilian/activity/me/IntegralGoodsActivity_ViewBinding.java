/*
 * Looks up each view id of IntegralGoodsActivity in a source view and assigns it to the matching
 * annotated field, and on unbind nulls those fields again. ButterKnife.bind(this) in the activity
 * goes through the one-argument constructor, which uses the window's decor view as the source.
 */
package com.misanix.shilian.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class IntegralGoodsActivity_ViewBinding implements Unbinder {
  private IntegralGoodsActivity target;

  @UiThread
  public IntegralGoodsActivity_ViewBinding(IntegralGoodsActivity target) {
    // Searches the whole window hierarchy, so every id must already exist once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodsActivity_ViewBinding(IntegralGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong class; the
    // quoted field name goes into that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.tvIntegralJiedu = Utils.findRequiredViewAsType(source, R.id.tv_integral_jiedu, "field 'tvIntegralJiedu'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivGoCover = Utils.findRequiredViewAsType(source, R.id.iv_go_cover, "field 'ivGoCover'", ImageView.class);
    target.tvGoName = Utils.findRequiredViewAsType(source, R.id.tv_go_name, "field 'tvGoName'", TextView.class);
    target.ivIntegral = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'ivIntegral'", ImageView.class);
    target.tvGoNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_go_now_price, "field 'tvGoNowPrice'", TextView.class);
    target.tvGoOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_go_old_price, "field 'tvGoOldPrice'", TextView.class);
    target.tvGoIntro = Utils.findRequiredViewAsType(source, R.id.tv_go_intro, "field 'tvGoIntro'", TextView.class);
    target.tvGoDetails = Utils.findRequiredViewAsType(source, R.id.tv_go_details, "field 'tvGoDetails'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null
    // after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binding no longer holds the activity once unbind
    // returns.
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.tvIntegralJiedu = null;
    target.rlTitle = null;
    target.ivGoCover = null;
    target.tvGoName = null;
    target.ivIntegral = null;
    target.tvGoNowPrice = null;
    target.tvGoOldPrice = null;
    target.tvGoIntro = null;
    target.tvGoDetails = null;
    target.tvOk = null;
  }
}
