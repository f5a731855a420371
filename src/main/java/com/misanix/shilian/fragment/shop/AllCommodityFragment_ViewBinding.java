/*
 * Connects AllCommodityFragment's @BindView fields to the views in its inflated layout and
 * disconnects them again. The constructor looks up each id in the source view and casts the view
 * to the field's type. unbind nulls the same six fields and the stored target, so a second call
 * throws IllegalStateException instead of repeating silently.
 */
package com.misanix.shilian.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AllCommodityFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that is how a repeated unbind is detected.
   */
  private AllCommodityFragment target;

  @UiThread
  public AllCommodityFragment_ViewBinding(AllCommodityFragment target, View source) {
    this.target = target;

    // Each lookup throws if that id is absent from source or its view is not the expected type;
    // the quoted text names the field in that error.
    target.mAllComodityFragmentTuiJianTv = Utils.findRequiredViewAsType(source, R.id.mAllComodityFragment_tuiJian_tv, "field 'mAllComodityFragmentTuiJianTv'", TextView.class);
    target.mAllComodityFragmentXiaoLiangTv = Utils.findRequiredViewAsType(source, R.id.mAllComodityFragment_xiaoLiang_tv, "field 'mAllComodityFragmentXiaoLiangTv'", TextView.class);
    target.mAllComodityFragmentXinPinTv = Utils.findRequiredViewAsType(source, R.id.mAllComodityFragment_xinPin_tv, "field 'mAllComodityFragmentXinPinTv'", TextView.class);
    target.mAllComodityFragmentJiaGeTv = Utils.findRequiredViewAsType(source, R.id.mAllComodityFragment_jiaGe_tv, "field 'mAllComodityFragmentJiaGeTv'", TextView.class);
    target.mAllCommodityFragmentRecylerView = Utils.findRequiredViewAsType(source, R.id.mAllCommodityFragment_recylerView, "field 'mAllCommodityFragmentRecylerView'", RecyclerView.class);
    target.mAllComodityFragmentPTR = Utils.findRequiredViewAsType(source, R.id.mAllComodityFragment_PTR, "field 'mAllComodityFragmentPTR'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllComodityFragmentTuiJianTv = null;
    target.mAllComodityFragmentXiaoLiangTv = null;
    target.mAllComodityFragmentXinPinTv = null;
    target.mAllComodityFragmentJiaGeTv = null;
    target.mAllCommodityFragmentRecylerView = null;
    target.mAllComodityFragmentPTR = null;
  }
}
