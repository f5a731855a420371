package com.misanix.shilian.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class LvComplexSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LvComplexSortAdapter.ViewHolder target;

  @UiThread
  public LvComplexSortAdapter$ViewHolder_ViewBinding(LvComplexSortAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'tvSortName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LvComplexSortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortName = null;
  }
}
