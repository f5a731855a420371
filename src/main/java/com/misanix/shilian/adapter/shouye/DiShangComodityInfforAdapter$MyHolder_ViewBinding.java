/*
 * Resolves the single text view of a DiShangComodityInfforAdapter row into its holder, and clears
 * it again in unbind.
 */
package com.misanix.shilian.adapter.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class DiShangComodityInfforAdapter$MyHolder_ViewBinding implements Unbinder {
  private DiShangComodityInfforAdapter.MyHolder target;

  @UiThread
  public DiShangComodityInfforAdapter$MyHolder_ViewBinding(DiShangComodityInfforAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.mTaoCanTv = Utils.findRequiredViewAsType(source, R.id.mTaoCan_tv, "field 'mTaoCanTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiShangComodityInfforAdapter.MyHolder target = this.target;
    // Unbinding twice fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTaoCanTv = null;
  }
}
