/*
 * Connects the five views of one special-offer row to the holder's fields, and later disconnects
 * them. The constructor looks up each view by id in the inflated row and stores it on the holder.
 * unbind clears the same fields and may run only once per binding.
 */
package com.misanix.shilian.adapter.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class SpecialOfferAdapter$MyHolder_ViewBinding implements Unbinder {
  private SpecialOfferAdapter.MyHolder target;

  @UiThread
  public SpecialOfferAdapter$MyHolder_ViewBinding(SpecialOfferAdapter.MyHolder target,
      View source) {
    this.target = target;

    // This fails at bind time if an id is absent or its view has another type. The quoted text
    // names the field in that error.
    target.mSpecialAdapterImag = Utils.findRequiredViewAsType(source, R.id.mSpecial_adapter_imag, "field 'mSpecialAdapterImag'", ImageView.class);
    target.mSpecialAdapterNameTv = Utils.findRequiredViewAsType(source, R.id.mSpecial_adapter_name_tv, "field 'mSpecialAdapterNameTv'", TextView.class);
    target.mSpecialAdapterContentTv = Utils.findRequiredViewAsType(source, R.id.mSpecial_adapter_content_tv, "field 'mSpecialAdapterContentTv'", TextView.class);
    target.mSpecialAdapterPriceTv = Utils.findRequiredViewAsType(source, R.id.mSpecial_adapter_price_tv, "field 'mSpecialAdapterPriceTv'", TextView.class);
    target.mSpecialAdapterRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mSpecial_adapter_relativeLayout, "field 'mSpecialAdapterRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialOfferAdapter.MyHolder target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpecialAdapterImag = null;
    target.mSpecialAdapterNameTv = null;
    target.mSpecialAdapterContentTv = null;
    target.mSpecialAdapterPriceTv = null;
    target.mSpecialAdapterRelativeLayout = null;
  }
}
