package com.misanix.shilian.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class MemberLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberLevelAdapter.ViewHolder target;

  @UiThread
  public MemberLevelAdapter$ViewHolder_ViewBinding(MemberLevelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivMgImg = Utils.findRequiredViewAsType(source, R.id.iv_mg_img, "field 'ivMgImg'", ImageView.class);
    target.tvMgName = Utils.findRequiredViewAsType(source, R.id.tv_mg_name, "field 'tvMgName'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberLevelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMgImg = null;
    target.tvMgName = null;
    target.tvSection = null;
  }
}
