package com.misanix.shilian.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.misanix.shilian.R;

public class MsgContentActivity_ViewBinding implements Unbinder {
  private MsgContentActivity target;

  @UiThread
  public MsgContentActivity_ViewBinding(MsgContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgContentActivity_ViewBinding(MsgContentActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.lvMsgContent = Utils.findRequiredViewAsType(source, R.id.lv_msg_content, "field 'lvMsgContent'", ListView.class);
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.rlTitle = null;
    target.lvMsgContent = null;
    target.ptrLayout = null;
  }
}
