/*
 * Binds the six views of SpecialOfferFragment by id into its fields and sets them back to null on
 * unbind.
 */
package com.misanix.shilian.fragment.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SpecialOfferFragment_ViewBinding implements Unbinder {
  private SpecialOfferFragment target;

  /**
   * Runs on the UI thread with source as the fragment's inflated root; when it returns, every
   * bound field is non-null.
   */
  @UiThread
  public SpecialOfferFragment_ViewBinding(SpecialOfferFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent from the layout or the view is of
    // another type, so the layout must contain all six.
    target.mSpeciaOffer_Ptr = Utils.findRequiredViewAsType(source, R.id.mSpeciaOffer_Ptr, "field 'mSpeciaOffer_Ptr'", PtrClassicFrameLayout.class);
    target.mSpecialOfferRecylerView = Utils.findRequiredViewAsType(source, R.id.mSpecialOffer_recylerView, "field 'mSpecialOfferRecylerView'", RecyclerView.class);
    target.mSpecialOfferFragmentScrollView = Utils.findRequiredViewAsType(source, R.id.mSpecialOffer_fragment_scrollView, "field 'mSpecialOfferFragmentScrollView'", ScrollView.class);
    target.mSpecialOfferHeadImg = Utils.findRequiredViewAsType(source, R.id.mSpecialOffer_head_img, "field 'mSpecialOfferHeadImg'", ImageView.class);
    target.mSpeciaCeNameTv = Utils.findRequiredViewAsType(source, R.id.mSpecia_ceName_tv, "field 'mSpeciaCeNameTv'", TextView.class);
    target.mSpeciaDescriptionTv = Utils.findRequiredViewAsType(source, R.id.mSpecia_description_tv, "field 'mSpeciaDescriptionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialOfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so calling unbind twice throws rather than repeating
    // the work.
    this.target = null;

    // After this the fragment's view fields read as null, so anything that touches them later has
    // to check.
    target.mSpeciaOffer_Ptr = null;
    target.mSpecialOfferRecylerView = null;
    target.mSpecialOfferFragmentScrollView = null;
    target.mSpecialOfferHeadImg = null;
    target.mSpeciaCeNameTv = null;
    target.mSpeciaDescriptionTv = null;
  }
}
