/*
 * Looks up DiShangFragment's tab strip and pager by id and type, and nulls both on unbind. A
 * missing view or a wrong type fails with the field named. unbind clears target before the fields,
 * so a repeated call throws IllegalStateException instead of running twice.
 */
package com.misanix.shilian.fragment.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class DiShangFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind as the marker that bindings are gone.
   */
  private DiShangFragment target;

  @UiThread
  public DiShangFragment_ViewBinding(DiShangFragment target, View source) {
    this.target = target;

    target.mDiShangFragmentTabLayout = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragment_tabLayout, "field 'mDiShangFragmentTabLayout'", TabLayout.class);
    target.mDiShangFragmentViewPager = Utils.findRequiredViewAsType(source, R.id.mDiShang_fragment_viewPager, "field 'mDiShangFragmentViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiShangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDiShangFragmentTabLayout = null;
    target.mDiShangFragmentViewPager = null;
  }
}
