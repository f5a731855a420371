/*
 * Binds NewCommodityFragment's RecyclerView field to its layout view and clears it again on
 * unbind. The lookup fails if the id is missing or its view is not a RecyclerView. A second unbind
 * throws IllegalStateException because the stored target is already null.
 */
package com.misanix.shilian.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class NewCommodityFragment_ViewBinding implements Unbinder {
  private NewCommodityFragment target;

  @UiThread
  public NewCommodityFragment_ViewBinding(NewCommodityFragment target, View source) {
    this.target = target;

    target.mXinPinRecylerView = Utils.findRequiredViewAsType(source, R.id.mXianPin_RecylerView, "field 'mXinPinRecylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXinPinRecylerView = null;
  }
}
