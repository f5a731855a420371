/*
 * Resolves the one text view of a DiShangComodityInfforChaoZhiAdapter row into its holder, and
 * clears it in unbind.
 */
package com.misanix.shilian.adapter.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class DiShangComodityInfforChaoZhiAdapter$MyHolder_ViewBinding implements Unbinder {
  private DiShangComodityInfforChaoZhiAdapter.MyHolder target;

  @UiThread
  public DiShangComodityInfforChaoZhiAdapter$MyHolder_ViewBinding(DiShangComodityInfforChaoZhiAdapter.MyHolder target,
      View source) {
    this.target = target;

    // This throws with the quoted field name if the layout lacks this id or holds a different view
    // type there.
    target.mChaoZhiTv = Utils.findRequiredViewAsType(source, R.id.mChaoZhi_tv, "field 'mChaoZhiTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiShangComodityInfforChaoZhiAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChaoZhiTv = null;
  }
}
