/*
 * Looks up the list view of DiShangFragmentFragment by id and type, and nulls it on unbind. A
 * missing view or a wrong type fails with the field named. A second unbind throws
 * IllegalStateException because target is cleared first.
 */
package com.misanix.shilian.fragment.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class DiShangFragmentFragment_ViewBinding implements Unbinder {
  private DiShangFragmentFragment target;

  @UiThread
  public DiShangFragmentFragment_ViewBinding(DiShangFragmentFragment target, View source) {
    this.target = target;

    target.mDiShangFragmentFragmentRecylerView = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragment_fragment_recylerView, "field 'mDiShangFragmentFragmentRecylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiShangFragmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDiShangFragmentFragmentRecylerView = null;
  }
}
