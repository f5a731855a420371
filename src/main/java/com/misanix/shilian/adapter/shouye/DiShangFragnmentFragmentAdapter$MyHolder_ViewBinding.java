/*
 * Wires each view of a DiShangFragnmentFragmentAdapter row holder to its child in the row layout,
 * then clears those references again. The constructor looks up seven views by resource id in the
 * row's root view and casts each one to the type its holder field declares. unbind then nulls the
 * same seven fields. One binding serves one holder, and unbind may run only once per binding.
 */
package com.misanix.shilian.adapter.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class DiShangFragnmentFragmentAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null on unbind, which marks this binding as spent.
   */
  private DiShangFragnmentFragmentAdapter.MyHolder target;

  @UiThread
  public DiShangFragnmentFragmentAdapter$MyHolder_ViewBinding(
      DiShangFragnmentFragmentAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // A row lacking any of these seven ids therefore fails when the holder is created, not at
    // first use.
    target.mDiShang_fragme_fragment_adapter_linearLayout = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragme_fragment_adapter_linearLayout, "field 'mDiShang_fragme_fragment_adapter_linearLayout'", LinearLayout.class);
    target.mDiShangFragmentFragmentAdapterImg = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragment_fragment_adapter_img, "field 'mDiShangFragmentFragmentAdapterImg'", ImageView.class);
    target.mDiShangFragmentFragmentNameTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragment_fragment_name_tv, "field 'mDiShangFragmentFragmentNameTv'", TextView.class);
    target.mDiShangFragnmentFragmentRenTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragnment_fragment_ren_tv, "field 'mDiShangFragnmentFragmentRenTv'", TextView.class);
    target.mDiShangFragnmentFragmentJuLiTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragnment_fragment_juLi_tv, "field 'mDiShangFragnmentFragmentJuLiTv'", TextView.class);
    target.mDiShangFragmentFragmentTuan1Tv = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragment_fragment_tuan1_tv, "field 'mDiShangFragmentFragmentTuan1Tv'", TextView.class);
    target.mDiShangFragmentFragmentTuan2Tv = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragment_fragment_tuan2_tv, "field 'mDiShangFragmentFragmentTuan2Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiShangFragnmentFragmentAdapter.MyHolder target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call is caught by the guard above.
    this.target = null;

    target.mDiShang_fragme_fragment_adapter_linearLayout = null;
    target.mDiShangFragmentFragmentAdapterImg = null;
    target.mDiShangFragmentFragmentNameTv = null;
    target.mDiShangFragnmentFragmentRenTv = null;
    target.mDiShangFragnmentFragmentJuLiTv = null;
    target.mDiShangFragmentFragmentTuan1Tv = null;
    target.mDiShangFragmentFragmentTuan2Tv = null;
  }
}
