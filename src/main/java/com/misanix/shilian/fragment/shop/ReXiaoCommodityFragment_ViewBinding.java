/*
 * Attaches ReXiaoCommodityFragment's RecyclerView and pull-to-refresh fields to views in its
 * layout, and detaches them on unbind. Each lookup throws if the id is absent or its view has
 * another type. unbind nulls the stored target before the fields, so a second call throws
 * IllegalStateException.
 */
package com.misanix.shilian.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ReXiaoCommodityFragment_ViewBinding implements Unbinder {
  private ReXiaoCommodityFragment target;

  @UiThread
  public ReXiaoCommodityFragment_ViewBinding(ReXiaoCommodityFragment target, View source) {
    this.target = target;

    target.mReXiaoCommodityFragmentRecylerView = Utils.findRequiredViewAsType(source, R.id.mReXiaoCommodityFragment_recylerView, "field 'mReXiaoCommodityFragmentRecylerView'", RecyclerView.class);
    target.mReXiaoCommodityFragmentPTR = Utils.findRequiredViewAsType(source, R.id.mReXiaoCommodityFragment_PTR, "field 'mReXiaoCommodityFragmentPTR'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReXiaoCommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReXiaoCommodityFragmentRecylerView = null;
    target.mReXiaoCommodityFragmentPTR = null;
  }
}
