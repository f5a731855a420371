/*
 * Finds the nine row views of a WangLianFragmentAdapter holder by ID and stores them in the
 * holder's fields, and later clears them again. The constructor runs when MyHolder calls
 * ButterKnife.bind, and the whole lookup fails if any view is absent or has the wrong type. unbind
 * nulls every field and drops its own reference to the holder. It can succeed only once for each
 * binding.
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

public class WangLianFragmentAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and the null doubles as the mark that the
   * views are already released.
   */
  private WangLianFragmentAdapter.MyHolder target;

  @UiThread
  public WangLianFragmentAdapter$MyHolder_ViewBinding(WangLianFragmentAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the ID is
    // not in the row layout or the view found is not of the given class. A layout edit that drops
    // or retypes one of these views therefore fails when the holder is created.
    target.mWangLianFragmentAdapterImg = Utils.findRequiredViewAsType(source, R.id.mWangLian_fragment_adapter_img, "field 'mWangLianFragmentAdapterImg'", ImageView.class);
    target.mWangLianFragmentTv = Utils.findRequiredViewAsType(source, R.id.mWangLian_fragment_tv, "field 'mWangLianFragmentTv'", TextView.class);
    target.mWangLianFragmentAdapterXiaoLiangTv = Utils.findRequiredViewAsType(source, R.id.mWangLian_fragment_adapter_xiaoLiang_tv, "field 'mWangLianFragmentAdapterXiaoLiangTv'", TextView.class);
    target.mWangLianFragmentAdapterGongTv = Utils.findRequiredViewAsType(source, R.id.mWangLian_fragment_adapter_gong_tv, "field 'mWangLianFragmentAdapterGongTv'", TextView.class);
    target.mWangLianFragmentAdapterJinDianLinerLayout = Utils.findRequiredViewAsType(source, R.id.mWangLian_fragment_adapter_jin_dian_linerLayout, "field 'mWangLianFragmentAdapterJinDianLinerLayout'", LinearLayout.class);
    target.mWangLianFragmentAdapterBottomImage1 = Utils.findRequiredViewAsType(source, R.id.mWangLian_fragment_adapter_bottom_image1, "field 'mWangLianFragmentAdapterBottomImage1'", ImageView.class);
    target.mWangLianFragmentAdapterBottomImage2 = Utils.findRequiredViewAsType(source, R.id.mWangLian_fragment_adapter_bottom_image2, "field 'mWangLianFragmentAdapterBottomImage2'", ImageView.class);
    target.mWangLianFragmentAdapterBottomImage4 = Utils.findRequiredViewAsType(source, R.id.mWangLian_fragment_adapter_bottom_image4, "field 'mWangLianFragmentAdapterBottomImage4'", ImageView.class);
    target.mWangLianFragmentAdapterLinearLayout = Utils.findRequiredViewAsType(source, R.id.mWangLian_fragment_adapter_linearLayout, "field 'mWangLianFragmentAdapterLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WangLianFragmentAdapter.MyHolder target = this.target;
    // A second unbind fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object keeps no path to the holder or its views
    // afterwards.
    this.target = null;

    target.mWangLianFragmentAdapterImg = null;
    target.mWangLianFragmentTv = null;
    target.mWangLianFragmentAdapterXiaoLiangTv = null;
    target.mWangLianFragmentAdapterGongTv = null;
    target.mWangLianFragmentAdapterJinDianLinerLayout = null;
    target.mWangLianFragmentAdapterBottomImage1 = null;
    target.mWangLianFragmentAdapterBottomImage2 = null;
    target.mWangLianFragmentAdapterBottomImage4 = null;
    target.mWangLianFragmentAdapterLinearLayout = null;
  }
}
