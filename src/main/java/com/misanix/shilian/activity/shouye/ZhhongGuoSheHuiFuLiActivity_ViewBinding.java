/*
 * Binds ZhhongGuoSheHuiFuLiActivity's five annotated view fields by id and nulls them in unbind.
 * mTitleName and mIVBack are not touched here; the activity fills them itself.
 */
package com.misanix.shilian.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class ZhhongGuoSheHuiFuLiActivity_ViewBinding implements Unbinder {
  private ZhhongGuoSheHuiFuLiActivity target;

  @UiThread
  public ZhhongGuoSheHuiFuLiActivity_ViewBinding(ZhhongGuoSheHuiFuLiActivity target) {
    // Uses the window's decor view as the root for the id lookups when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhhongGuoSheHuiFuLiActivity_ViewBinding(ZhhongGuoSheHuiFuLiActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
    // Each lookup throws if its id is missing or the view has a different type, so the layout must
    // keep mFuLi_img and mjijin with these types.
    target.mFuLiImg = Utils.findRequiredViewAsType(source, R.id.mFuLi_img, "field 'mFuLiImg'", ImageView.class);
    target.mjijin = Utils.findRequiredViewAsType(source, R.id.mjijin, "field 'mjijin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhhongGuoSheHuiFuLiActivity target = this.target;
    // A repeated unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.btHeaderRight = null;
    target.mFuLiImg = null;
    target.mjijin = null;
  }
}
