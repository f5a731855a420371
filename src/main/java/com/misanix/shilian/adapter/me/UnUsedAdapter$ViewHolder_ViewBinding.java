package com.misanix.shilian.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class UnUsedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnUsedAdapter.ViewHolder target;

  @UiThread
  public UnUsedAdapter$ViewHolder_ViewBinding(UnUsedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCoMoney = Utils.findRequiredViewAsType(source, R.id.tv_co_money, "field 'tvCoMoney'", TextView.class);
    target.tvCoIntro = Utils.findRequiredViewAsType(source, R.id.tv_co_intro, "field 'tvCoIntro'", TextView.class);
    target.tvCoTime = Utils.findRequiredViewAsType(source, R.id.tv_co_time, "field 'tvCoTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnUsedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoMoney = null;
    target.tvCoIntro = null;
    target.tvCoTime = null;
  }
}
