/*
 * Binds WithdrawMethodActivity's @BindView fields to views found in a root view and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root, and
 * each lookup fails with the quoted field name in its message if the id is missing or has the
 * wrong type.
 */
package com.misanix.shilian.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class WithdrawMethodActivity_ViewBinding implements Unbinder {
  private WithdrawMethodActivity target;

  @UiThread
  public WithdrawMethodActivity_ViewBinding(WithdrawMethodActivity target) {
    // The decor view contains the whole content view, so every id set by setContentView is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawMethodActivity_ViewBinding(WithdrawMethodActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class; the string only names the
    // field in the exception thrown when the view is absent.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivPayMethod = Utils.findRequiredViewAsType(source, R.id.iv_pay_method, "field 'ivPayMethod'", ImageView.class);
    target.cbZhifubao = Utils.findRequiredViewAsType(source, R.id.cb_zhifubao, "field 'cbZhifubao'", CheckBox.class);
    target.ivYinlainMethod = Utils.findRequiredViewAsType(source, R.id.iv_yinlain_method, "field 'ivYinlainMethod'", ImageView.class);
    target.cbYinlian = Utils.findRequiredViewAsType(source, R.id.cb_yinlian, "field 'cbYinlian'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawMethodActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means a repeat call fails rather than clearing fields twice.
    this.target = null;

    // Nulling every field releases the views; the activity must not touch them after unbind.
    target.ivBack = null;
    target.tvTitileName = null;
    target.rlTitle = null;
    target.ivPayMethod = null;
    target.cbZhifubao = null;
    target.ivYinlainMethod = null;
    target.cbYinlian = null;
  }
}
