/*
 * Binds CityAddressActivity's four view fields for ButterKnife. It looks up each id in the given
 * root view or the window's decor view, and unbind() clears them.
 */
package com.misanix.shilian.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class CityAddressActivity_ViewBinding implements Unbinder {
  private CityAddressActivity target;

  @UiThread
  public CityAddressActivity_ViewBinding(CityAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityAddressActivity_ViewBinding(CityAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class; the quoted field
    // name appears in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
    target.mCityAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.mCityAddress_recyclerView, "field 'mCityAddressRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityAddressActivity target = this.target;
    // A second unbind() throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.btHeaderRight = null;
    target.mCityAddressRecyclerView = null;
  }
}
