/*
 * Looks up DiShang2Fragment's list and pull-to-refresh layout by id and type, and nulls both on
 * unbind. A missing view or a wrong type makes the lookup fail, naming the field. unbind clears
 * target first, so a second call throws IllegalStateException.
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

public class DiShang2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind as the marker that bindings are gone.
   */
  private DiShang2Fragment target;

  @UiThread
  public DiShang2Fragment_ViewBinding(DiShang2Fragment target, View source) {
    this.target = target;

    target.mDiShangComodity2RecylerView = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodity2_recylerView, "field 'mDiShangComodity2RecylerView'", RecyclerView.class);
    target.mAlliancePTR = Utils.findRequiredViewAsType(source, R.id.mAlliance_PTR, "field 'mAlliancePTR'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiShang2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDiShangComodity2RecylerView = null;
    target.mAlliancePTR = null;
  }
}
