/*
 * Binds the nine views of one shop row into DiShang2ComodotyAdapter.MyHolder. The constructor
 * resolves each id inside the row view, casts it to the declared widget type and stores it in the
 * holder. The adapter then fills those fields on every bind. unbind drops the same nine references
 * so the holder stops pointing at the row's views. Each field is assigned once and cleared once,
 * and the order does not matter.
 */
package com.misanix.shilian.adapter.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class DiShang2ComodotyAdapter$MyHolder_ViewBinding implements Unbinder {
  private DiShang2ComodotyAdapter.MyHolder target;

  @UiThread
  public DiShang2ComodotyAdapter$MyHolder_ViewBinding(DiShang2ComodotyAdapter.MyHolder target,
      View source) {
    // Keeps the holder so that unbind can find it later; a null target marks the binding as
    // released.
    this.target = target;

    // A missing id or a view of the wrong type throws with the quoted field name. Renaming an id
    // in the layout therefore breaks inflation at once rather than on first use.
    target.mDiShangFragmentFragmentAdapterImg = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragment_fragment_adapter_img, "field 'mDiShangFragmentFragmentAdapterImg'", ImageView.class);
    target.mDiShangFragmentFragmentNameTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragment_fragment_name_tv, "field 'mDiShangFragmentFragmentNameTv'", TextView.class);
    target.mDiShangFragnmentFragmentRenTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragnment_fragment_ren_tv, "field 'mDiShangFragnmentFragmentRenTv'", TextView.class);
    target.mDiShangFragnmentFragmentJuLiTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragnment_fragment_juLi_tv, "field 'mDiShangFragnmentFragmentJuLiTv'", TextView.class);
    target.mDiShangFragmentFragmentTuan1Tv = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragment_fragment_tuan1_tv, "field 'mDiShangFragmentFragmentTuan1Tv'", TextView.class);
    // The rating bar field keeps its underscore-style name, and the quoted name in the message
    // matches it exactly.
    target.mDiShang_fragment_fragment_RatingBar = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragment_fragment_RatingBar, "field 'mDiShang_fragment_fragment_RatingBar'", RatingBar.class);
    target.mDiShangFragmentFragmentTuan2Tv = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragment_fragment_tuan2_tv, "field 'mDiShangFragmentFragmentTuan2Tv'", TextView.class);
    target.mDiShangFragmeFragmentAdapterLinearLayout = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragme_fragment_adapter_linearLayout, "field 'mDiShangFragmeFragmentAdapterLinearLayout'", LinearLayout.class);
    // This is the clickable row container that the adapter attaches the shop-opening listener to.
    target.mDiShang2AdapterLinearLayout = Utils.findRequiredViewAsType(source, R.id.mDiShang2_adapter_linearLayout, "field 'mDiShang2AdapterLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiShang2ComodotyAdapter.MyHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are nulled in the holder itself, so any later bind through this holder would
    // throw.
    target.mDiShangFragmentFragmentAdapterImg = null;
    target.mDiShangFragmentFragmentNameTv = null;
    target.mDiShangFragnmentFragmentRenTv = null;
    target.mDiShangFragnmentFragmentJuLiTv = null;
    target.mDiShangFragmentFragmentTuan1Tv = null;
    target.mDiShang_fragment_fragment_RatingBar = null;
    target.mDiShangFragmentFragmentTuan2Tv = null;
    target.mDiShangFragmeFragmentAdapterLinearLayout = null;
    target.mDiShang2AdapterLinearLayout = null;
  }
}
