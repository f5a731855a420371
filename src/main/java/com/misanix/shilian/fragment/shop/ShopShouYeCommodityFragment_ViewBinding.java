/*
 * Looks up the three view fields of ShopShouYeCommodityFragment in its inflated view by id and
 * type, and nulls them again on unbind. findRequiredViewAsType fails when a view is missing or has
 * another type, naming the field in its message. unbind works only once, because it clears target
 * first and throws IllegalStateException when called again.
 */
package com.misanix.shilian.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;
import com.youth.banner.Banner;

public class ShopShouYeCommodityFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, where it is set to null as the marker that bindings are
   * gone.
   */
  private ShopShouYeCommodityFragment target;

  @UiThread
  public ShopShouYeCommodityFragment_ViewBinding(ShopShouYeCommodityFragment target,
      View source) {
    this.target = target;

    target.mShopShouYeCommodityFragment_recylerView = Utils.findRequiredViewAsType(source, R.id.mShopShouYeCommodityFragment_recylerView, "field 'mShopShouYeCommodityFragment_recylerView'", RecyclerView.class);
    target.mShopShouYeCommodityFragmentBannerRecylerView = Utils.findRequiredViewAsType(source, R.id.mShopShouYeCommodityFragment_banner_recylerView, "field 'mShopShouYeCommodityFragmentBannerRecylerView'", RecyclerView.class);
    target.mShouBanner = Utils.findRequiredViewAsType(source, R.id.mShou_Banner, "field 'mShouBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopShouYeCommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.mShopShouYeCommodityFragment_recylerView = null;
    target.mShopShouYeCommodityFragmentBannerRecylerView = null;
    target.mShouBanner = null;
  }
}
