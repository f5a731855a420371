/*
 * Looks up the seven views of one inflated address-header row by resource id and stores each one
 * in the matching holder field, cast to the widget type that field declares. unbind reverses this
 * by setting the same fields to null, and it may run only once per binding.
 */
package com.misanix.shilian.adapter.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class ShoppingUseInfoAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, and that null is what
   * marks the binding as cleared.
   */
  private ShoppingUseInfoAdapter.MyHolder target;

  @UiThread
  public ShoppingUseInfoAdapter$MyHolder_ViewBinding(ShoppingUseInfoAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.mJieSian_existInfo_relativeLayout = Utils.findRequiredViewAsType(source, R.id.mJieSuan_existInfo_RelativeLayout, "field 'mJieSian_existInfo_relativeLayout'", RelativeLayout.class);
    target.mJIeSuan_noInfo_liearLayout = Utils.findRequiredViewAsType(source, R.id.mJieSuan_noInfo_linearLayout, "field 'mJIeSuan_noInfo_liearLayout'", LinearLayout.class);
    target.mJieSuanNameTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_name_tv, "field 'mJieSuanNameTv'", TextView.class);
    target.mJieSuanPhoneTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_phone_tv, "field 'mJieSuanPhoneTv'", TextView.class);
    // This view is typed as Button to match the holder field's declaration, so the layout must
    // place a Button, or a subclass of it, at this id.
    target.mJieSuanZhuangTaiTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_zhuangTai_tv, "field 'mJieSuanZhuangTaiTv'", Button.class);
    target.mJieSuanDiZhiTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_diZhi_tv, "field 'mJieSuanDiZhiTv'", TextView.class);
    target.mJieSuanRightBack = Utils.findRequiredViewAsType(source, R.id.mJieSuan_right_back, "field 'mJieSuanRightBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingUseInfoAdapter.MyHolder target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that the check above rejects any repeated call.
    this.target = null;

    target.mJieSian_existInfo_relativeLayout = null;
    target.mJIeSuan_noInfo_liearLayout = null;
    target.mJieSuanNameTv = null;
    target.mJieSuanPhoneTv = null;
    target.mJieSuanZhuangTaiTv = null;
    target.mJieSuanDiZhiTv = null;
    target.mJieSuanRightBack = null;
  }
}
