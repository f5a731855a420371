/*
 * Binds WangLianXiangSiActivity's four view fields by id and clears them on unbind. The two field
 * lists must stay in step.
 */
package com.misanix.shilian.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class WangLianXiangSiActivity_ViewBinding implements Unbinder {
  private WangLianXiangSiActivity target;

  @UiThread
  public WangLianXiangSiActivity_ViewBinding(WangLianXiangSiActivity target) {
    // Uses the window's decor view as the root for the id lookups when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WangLianXiangSiActivity_ViewBinding(WangLianXiangSiActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
    // Throws an exception naming the field if mWangLian_XiangSi_recylerView is missing or is not a
    // RecyclerView.
    target.mWangLianXiangSiRecylerView = Utils.findRequiredViewAsType(source, R.id.mWangLian_XiangSi_recylerView, "field 'mWangLianXiangSiRecylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WangLianXiangSiActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.btHeaderRight = null;
    target.mWangLianXiangSiRecylerView = null;
  }
}
