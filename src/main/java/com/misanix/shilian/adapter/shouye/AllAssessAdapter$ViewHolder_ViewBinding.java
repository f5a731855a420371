/*
 * Wires the five views of one comment row into an AllAssessAdapter.ViewHolder. The constructor
 * looks each view up by id in the row's view, checks its type and assigns it to the matching
 * holder field. unbind clears those fields again so the holder no longer references the row's
 * views.
 */
package com.misanix.shilian.adapter.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;
import com.misanix.shilian.view.MyGridView;

public class AllAssessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllAssessAdapter.ViewHolder target;

  @UiThread
  public AllAssessAdapter$ViewHolder_ViewBinding(AllAssessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If any id is missing from the inflated layout, or the view has the wrong type, this throws
    // with the quoted field name, so the layout and holder must stay in step.
    target.tvAccessUserName = Utils.findRequiredViewAsType(source, R.id.tv_access_user_name, "field 'tvAccessUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAccessGuige = Utils.findRequiredViewAsType(source, R.id.tv_access_guige, "field 'tvAccessGuige'", TextView.class);
    target.tvAccessContent = Utils.findRequiredViewAsType(source, R.id.tv_access_content, "field 'tvAccessContent'", TextView.class);
    target.gvAllAssess = Utils.findRequiredViewAsType(source, R.id.gv_all_assess, "field 'gvAllAssess'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAssessAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccessUserName = null;
    target.tvTime = null;
    target.tvAccessGuige = null;
    target.tvAccessContent = null;
    target.gvAllAssess = null;
  }
}
