/*
 * Looks up the ten views of one address-manager row by resource id and stores each one in the
 * matching holder field, cast to that field's type. These include the edit and delete text views
 * and their container row. unbind clears the same ten fields, and a second unbind throws.
 */
package com.misanix.shilian.adapter.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class UseAddressInfoManagerAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null marks the binding as cleared.
   */
  private UseAddressInfoManagerAdapter.MyHolder target;

  @UiThread
  public UseAddressInfoManagerAdapter$MyHolder_ViewBinding(UseAddressInfoManagerAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.mJieSian_existInfo_relativeLayout = Utils.findRequiredViewAsType(source, R.id.mJieSuan_existInfo_RelativeLayout, "field 'mJieSian_existInfo_relativeLayout'", RelativeLayout.class);
    target.mJIeSuan_noInfo_liearLayout = Utils.findRequiredViewAsType(source, R.id.mJieSuan_noInfo_linearLayout, "field 'mJIeSuan_noInfo_liearLayout'", LinearLayout.class);
    // The container of the edit and delete controls. The adapter shows it only in edit mode.
    target.mAddressManager_itemDelet_linearLayout = Utils.findRequiredViewAsType(source, R.id.mAddressManager_itemDelet_linearLayout, "field 'mAddressManager_itemDelet_linearLayout'", LinearLayout.class);
    target.mJieSuanNameTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_name_tv, "field 'mJieSuanNameTv'", TextView.class);
    target.mJieSuanPhoneTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_phone_tv, "field 'mJieSuanPhoneTv'", TextView.class);
    target.mJieSuanZhuangTaiTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_zhuangTai_tv, "field 'mJieSuanZhuangTaiTv'", Button.class);
    // The edit and delete views use ids with the mAddressManager prefix, while their fields carry
    // different names. The quoted string names the field in the error thrown when an id is missing
    // or the view has the wrong type.
    target.mJieSuanBianTv = Utils.findRequiredViewAsType(source, R.id.mAddressManager_bian_tv, "field 'mJieSuanBianTv'", TextView.class);
    target.mJieSuanShanTv = Utils.findRequiredViewAsType(source, R.id.mAddressManager_delet_tv, "field 'mJieSuanShanTv'", TextView.class);
    target.mJieSuanDiZhiTv = Utils.findRequiredViewAsType(source, R.id.mJieSuan_diZhi_tv, "field 'mJieSuanDiZhiTv'", TextView.class);
    target.mJieSuanRightBack = Utils.findRequiredViewAsType(source, R.id.mJieSuan_right_back, "field 'mJieSuanRightBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseAddressInfoManagerAdapter.MyHolder target = this.target;
    // A repeated call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above rejects any later call.
    this.target = null;

    target.mJieSian_existInfo_relativeLayout = null;
    target.mJIeSuan_noInfo_liearLayout = null;
    target.mAddressManager_itemDelet_linearLayout = null;
    target.mJieSuanNameTv = null;
    target.mJieSuanPhoneTv = null;
    target.mJieSuanZhuangTaiTv = null;
    target.mJieSuanBianTv = null;
    target.mJieSuanShanTv = null;
    target.mJieSuanDiZhiTv = null;
    target.mJieSuanRightBack = null;
  }
}
