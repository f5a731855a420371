/*
 * Fills RestPswActivity's @BindView fields and clears them again. The one-argument constructor
 * searches the window's decor view, while the two-argument form looks up each view by id and casts
 * it. A missing view or one of the wrong type fails with an error naming the field. unbind clears
 * the fields and works only once.
 */
package com.misanix.shilian.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class RestPswActivity_ViewBinding implements Unbinder {
  private RestPswActivity target;

  @UiThread
  public RestPswActivity_ViewBinding(RestPswActivity target) {
    // The decor view is the root of the whole window, so setContentView must already have run, as
    // RestPswActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestPswActivity_ViewBinding(RestPswActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.etPassword01 = Utils.findRequiredViewAsType(source, R.id.et_password01, "field 'etPassword01'", EditText.class);
    target.etPassword02 = Utils.findRequiredViewAsType(source, R.id.et_password02, "field 'etPassword02'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestPswActivity target = this.target;
    // target is nulled on the first call, so any second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.etPassword01 = null;
    target.etPassword02 = null;
    target.tvOk = null;
  }
}
