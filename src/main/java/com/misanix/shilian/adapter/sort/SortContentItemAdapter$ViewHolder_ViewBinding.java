/*
 * Binds the five views of a goods cell into SortContentItemAdapter.ViewHolder by id and sets those
 * fields back to null on unbind. ButterKnife.bind in the holder's constructor uses this binding.
 */
package com.misanix.shilian.adapter.sort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class SortContentItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SortContentItemAdapter.ViewHolder target;

  @UiThread
  public SortContentItemAdapter$ViewHolder_ViewBinding(SortContentItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another type, and the quoted field name appears in that error.
    target.ivGoCover = Utils.findRequiredViewAsType(source, R.id.iv_go_cover, "field 'ivGoCover'", ImageView.class);
    target.tvGoName = Utils.findRequiredViewAsType(source, R.id.tv_go_name, "field 'tvGoName'", TextView.class);
    target.tvGoIntro = Utils.findRequiredViewAsType(source, R.id.tv_go_intro, "field 'tvGoIntro'", TextView.class);
    target.tvGoNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_go_now_price, "field 'tvGoNowPrice'", TextView.class);
    target.tvGoOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_go_old_price, "field 'tvGoOldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortContentItemAdapter.ViewHolder target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoCover = null;
    target.tvGoName = null;
    target.tvGoIntro = null;
    target.tvGoNowPrice = null;
    target.tvGoOldPrice = null;
  }
}
