/*
 * Connects a WangLianFragment to its layout: the constructor finds the recycler view and
 * pull-to-refresh layout by id in the root view and stores them on the target, and unbind clears
 * both fields.
 */
package com.misanix.shilian.fragment.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class WangLianFragment_ViewBinding implements Unbinder {
  private WangLianFragment target;

  @UiThread
  public WangLianFragment_ViewBinding(WangLianFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // given type.
    target.mWangLianFragmentRecylerView = Utils.findRequiredViewAsType(source, R.id.mWangLian_fragment_recylerView, "field 'mWangLianFragmentRecylerView'", RecyclerView.class);
    target.mWangLianPTR = Utils.findRequiredViewAsType(source, R.id.mWangLian_PTR, "field 'mWangLianPTR'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WangLianFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWangLianFragmentRecylerView = null;
    target.mWangLianPTR = null;
  }
}
