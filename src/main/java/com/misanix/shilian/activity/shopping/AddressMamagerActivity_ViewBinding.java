/*
 * Binds AddressMamagerActivity's view fields for ButterKnife. A constructor looks up each id in
 * the given root view, or in the window's decor view, and assigns it to the matching field.
 * unbind() clears those fields again.
 */
package com.misanix.shilian.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class AddressMamagerActivity_ViewBinding implements Unbinder {
  private AddressMamagerActivity target;

  @UiThread
  public AddressMamagerActivity_ViewBinding(AddressMamagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressMamagerActivity_ViewBinding(AddressMamagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view is not of the
    // stated class, and uses the quoted field description in its message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
    target.mAddressManagerRecylerView = Utils.findRequiredViewAsType(source, R.id.mAddress_manager_recylerView, "field 'mAddressManagerRecylerView'", RecyclerView.class);
    target.mAddressManagerLinearLayout = Utils.findRequiredViewAsType(source, R.id.mAddress_manager_linearLayout, "field 'mAddressManagerLinearLayout'", LinearLayout.class);
    target.mAdressManagerBnt = Utils.findRequiredViewAsType(source, R.id.mAdress_manager_bnt, "field 'mAdressManagerBnt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressMamagerActivity target = this.target;
    // unbind() works once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.btHeaderRight = null;
    target.mAddressManagerRecylerView = null;
    target.mAddressManagerLinearLayout = null;
    target.mAdressManagerBnt = null;
  }
}
