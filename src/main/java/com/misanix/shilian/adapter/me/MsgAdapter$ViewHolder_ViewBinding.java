/*
 * Connects the four fields of MsgAdapter.ViewHolder to the views of one lv_msg_item row, looking
 * up each view by id in source and checking its type. unbind sets the fields back to null and
 * works only once per binding.
 */
package com.misanix.shilian.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class MsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgAdapter.ViewHolder target;

  @UiThread
  public MsgAdapter$ViewHolder_ViewBinding(MsgAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails with an exception that names the field.
    target.ivNewsType = Utils.findRequiredViewAsType(source, R.id.iv_news_type, "field 'ivNewsType'", ImageView.class);
    target.tvNewsTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_type_title, "field 'tvNewsTypeTitle'", TextView.class);
    target.tvNewsTypeTime = Utils.findRequiredViewAsType(source, R.id.tv_news_type_time, "field 'tvNewsTypeTime'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAdapter.ViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewsType = null;
    target.tvNewsTypeTitle = null;
    target.tvNewsTypeTime = null;
    target.tvDescribe = null;
  }
}
