/*
 * Looks up nine views by ID under a WangLianXiangSiAdapter row and assigns them to the holder's
 * fields, with a matching unbind that releases them. MyHolder's ButterKnife.bind call runs the
 * constructor, which stops with an error if a view is missing or has an unexpected class. unbind
 * clears the fields together with the stored holder. A repeated call is rejected.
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

public class WangLianXiangSiAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind relies on this null to detect a second call.
   */
  private WangLianXiangSiAdapter.MyHolder target;

  @UiThread
  public WangLianXiangSiAdapter$MyHolder_ViewBinding(WangLianXiangSiAdapter.MyHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the IllegalStateException thrown when the ID is missing or
    // the view found is not of the expected class. The row layout must contain all nine IDs with
    // these types, including views this adapter never writes to.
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
    WangLianXiangSiAdapter.MyHolder target = this.target;
    // Stops a repeated unbind with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so afterwards this binding refers neither to the holder nor to its views.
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
