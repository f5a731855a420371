/*
 * Looks up the five views of one shop section of the settlement page by id and stores them in a
 * ShoppingMomodityInfoAdapter.MyHolder. unbind clears them again and may be called only once.
 */
package com.misanix.shilian.adapter.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

/**
 * A null target means unbind has already run.
 */
public class ShoppingMomodityInfoAdapter$MyHolder_ViewBinding implements Unbinder {
  private ShoppingMomodityInfoAdapter.MyHolder target;

  @UiThread
  public ShoppingMomodityInfoAdapter$MyHolder_ViewBinding(ShoppingMomodityInfoAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the source view.
    // mJieSuanLiuyanEdit is bound as a plain TextView, and mCommodityRecylerView as a RecyclerView
    // that later hosts a nested list.
    target.mJieSuan_LiuYan_RelativeLayout = Utils.findRequiredViewAsType(source, R.id.mJieSuan_LiuYan_RelativeLayout, "field 'mJieSuan_LiuYan_RelativeLayout'", RelativeLayout.class);
    target.mCommodityRecylerView = Utils.findRequiredViewAsType(source, R.id.mCommodity_recylerView, "field 'mCommodityRecylerView'", RecyclerView.class);
    target.mJieSuanLiuyanEdit = Utils.findRequiredViewAsType(source, R.id.mJieSuan_liuyan_edit, "field 'mJieSuanLiuyanEdit'", TextView.class);
    target.mJieSuanLiuYanCommoditySumPriceTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_liuYan_commoditySumPrice_tv, "field 'mJieSuanLiuYanCommoditySumPriceTv'", TextView.class);
    target.mJieSuanLiuYanCommodityYunFieTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_liuYan_commodityYunFie_tv, "field 'mJieSuanLiuYanCommodityYunFieTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMomodityInfoAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw.
    this.target = null;

    // Every view reference is dropped, so the holder keeps none of the row's views.
    target.mJieSuan_LiuYan_RelativeLayout = null;
    target.mCommodityRecylerView = null;
    target.mJieSuanLiuyanEdit = null;
    target.mJieSuanLiuYanCommoditySumPriceTv = null;
    target.mJieSuanLiuYanCommodityYunFieTv = null;
  }
}
