/*
 * Fills PswSetActivity's annotated view fields by resource ID and clears them again. The
 * one-argument constructor searches under the activity's decor view, while the two-argument one
 * accepts any root view. Each lookup goes through Utils.findRequiredViewAsType, which is given the
 * field name to quote in its error message. unbind nulls every field and then the target, so
 * calling it a second time throws IllegalStateException.
 */
package com.misanix.shilian.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

/**
 * 类描述:支付密码设置
 */

public class PswSetActivity_ViewBinding implements Unbinder {
  private PswSetActivity target;

  @UiThread
  public PswSetActivity_ViewBinding(PswSetActivity target) {
    // The decor view is the window's root, so every view in the activity's content layout lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PswSetActivity_ViewBinding(PswSetActivity target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type fails here, naming the quoted field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.ivPswCode = Utils.findRequiredViewAsType(source, R.id.iv_psw_code, "field 'ivPswCode'", ImageView.class);
    target.etValidateCode = Utils.findRequiredViewAsType(source, R.id.et_validate_code, "field 'etValidateCode'", EditText.class);
    target.tvSendValidateCode = Utils.findRequiredViewAsType(source, R.id.tv_send_validate_code, "field 'tvSendValidateCode'", TextView.class);
    target.etPsw01 = Utils.findRequiredViewAsType(source, R.id.et_psw01, "field 'etPsw01'", EditText.class);
    target.etPsw02 = Utils.findRequiredViewAsType(source, R.id.et_psw02, "field 'etPsw02'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PswSetActivity target = this.target;
    // target is null only after an earlier unbind, so this guard rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer holds the activity.
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.rlTitle = null;
    target.etMobile = null;
    target.ivPswCode = null;
    target.etValidateCode = null;
    target.tvSendValidateCode = null;
    target.etPsw01 = null;
    target.etPsw02 = null;
    target.tvOk = null;
  }
}
