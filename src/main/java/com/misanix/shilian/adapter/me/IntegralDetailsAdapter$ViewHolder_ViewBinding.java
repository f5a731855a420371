package com.misanix.shilian.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class IntegralDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralDetailsAdapter.ViewHolder target;

  @UiThread
  public IntegralDetailsAdapter$ViewHolder_ViewBinding(IntegralDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMrName = Utils.findRequiredViewAsType(source, R.id.tv_mr_name, "field 'tvMrName'", TextView.class);
    target.tvMrTime = Utils.findRequiredViewAsType(source, R.id.tv_mr_time, "field 'tvMrTime'", TextView.class);
    target.tvMrMoney = Utils.findRequiredViewAsType(source, R.id.tv_mr_money, "field 'tvMrMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMrName = null;
    target.tvMrTime = null;
    target.tvMrMoney = null;
  }
}
