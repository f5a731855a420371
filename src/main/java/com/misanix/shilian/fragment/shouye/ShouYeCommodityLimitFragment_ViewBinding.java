/*
 * Binds the three views of ShouYeCommodityLimitFragment by id into its fields and sets them back
 * to null on unbind.
 */
package com.misanix.shilian.fragment.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class ShouYeCommodityLimitFragment_ViewBinding implements Unbinder {
  private ShouYeCommodityLimitFragment target;

  @UiThread
  public ShouYeCommodityLimitFragment_ViewBinding(ShouYeCommodityLimitFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type, so after the constructor all three fields are set.
    target.mShouYeCommodityLimitFragmentRecylerView = Utils.findRequiredViewAsType(source, R.id.mShouYe_CommodityLimitFragment_recylerView, "field 'mShouYeCommodityLimitFragmentRecylerView'", RecyclerView.class);
    target.mLimitGoodsNotDatesLayout = Utils.findRequiredViewAsType(source, R.id.mLimit_Goods_notDates_layout, "field 'mLimitGoodsNotDatesLayout'", LinearLayout.class);
    target.mLimitGoodsShowDatesLayout = Utils.findRequiredViewAsType(source, R.id.mLimit_Goods_showDates_layout, "field 'mLimitGoodsShowDatesLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYeCommodityLimitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    target.mShouYeCommodityLimitFragmentRecylerView = null;
    target.mLimitGoodsNotDatesLayout = null;
    target.mLimitGoodsShowDatesLayout = null;
  }
}
