/*
 * Wires a PaySucceedAdapter.MyHolder to the views of its inflated row and later releases them. The
 * constructor looks up four required views by resource id and stores them in the holder's fields.
 * unbind clears the same fields, and a second call fails instead of repeating the work.
 */
package com.misanix.shilian.adapter.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class PaySucceedAdapter$MyHolder_ViewBinding implements Unbinder {
  private PaySucceedAdapter.MyHolder target;

  @UiThread
  public PaySucceedAdapter$MyHolder_ViewBinding(PaySucceedAdapter.MyHolder target, View source) {
    this.target = target;

    // Each ButterKnife lookup throws if the id is absent from the source view or the view has
    // another class. The quoted field name is used in that error message.
    target.mShouTuiJianImgIV = Utils.findRequiredViewAsType(source, R.id.mShou_TuiJian_Img_IV, "field 'mShouTuiJianImgIV'", ImageView.class);
    target.mShouTuiJianContentTV = Utils.findRequiredViewAsType(source, R.id.mShou_TuiJian_Content_TV, "field 'mShouTuiJianContentTV'", TextView.class);
    target.mShouTuiJianJiaTV = Utils.findRequiredViewAsType(source, R.id.mShou_TuiJian_Jia_TV, "field 'mShouTuiJianJiaTV'", TextView.class);
    target.mShouTuiJIanLinearLayout = Utils.findRequiredViewAsType(source, R.id.mShou_tuiJIan_linearLayout, "field 'mShouTuiJIanLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySucceedAdapter.MyHolder target = this.target;
    // Dropping the target before nulling the fields makes any later unbind on this binding throw
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShouTuiJianImgIV = null;
    target.mShouTuiJianContentTV = null;
    target.mShouTuiJianJiaTV = null;
    target.mShouTuiJIanLinearLayout = null;
  }
}
