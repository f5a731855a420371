/*
 * Fills and clears the five view fields of PointsTransferActivity in ButterKnife's Unbinder form.
 * The fields are looked up by id and type under a root view. unbind nulls them all and may be
 * called only once per binding.
 */
package com.misanix.shilian.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class PointsTransferActivity_ViewBinding implements Unbinder {
  private PointsTransferActivity target;

  @UiThread
  public PointsTransferActivity_ViewBinding(PointsTransferActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsTransferActivity_ViewBinding(PointsTransferActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent or the view is not an ImageView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.etIntegralAccount = Utils.findRequiredViewAsType(source, R.id.et_integral_account, "field 'etIntegralAccount'", EditText.class);
    target.etIntegralNum = Utils.findRequiredViewAsType(source, R.id.et_integral_num, "field 'etIntegralNum'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsTransferActivity target = this.target;
    // target is cleared before the fields, so repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.etIntegralAccount = null;
    target.etIntegralNum = null;
    target.tvOk = null;
  }
}
