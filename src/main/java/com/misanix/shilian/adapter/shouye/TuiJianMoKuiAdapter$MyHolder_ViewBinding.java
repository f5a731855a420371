/*
 * Attaches the nested goods list and the text view of a recommendation block to its holder, and
 * detaches them on unbind. Each lookup fails if the id is absent or the view has the wrong type,
 * and unbind throws if it is called twice.
 */
package com.misanix.shilian.adapter.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class TuiJianMoKuiAdapter$MyHolder_ViewBinding implements Unbinder {
  private TuiJianMoKuiAdapter.MyHolder target;

  @UiThread
  public TuiJianMoKuiAdapter$MyHolder_ViewBinding(TuiJianMoKuiAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.mTuiJianMoKuaiAdapterRecylerView = Utils.findRequiredViewAsType(source, R.id.mTuiJian_moKuai_adapter_recylerView, "field 'mTuiJianMoKuaiAdapterRecylerView'", RecyclerView.class);
    target.mTuiJian_jiaZai_tv = Utils.findRequiredViewAsType(source, R.id.mTuiJian_jiaZai_yv, "field 'mTuiJian_jiaZai_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiJianMoKuiAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    target.mTuiJianMoKuaiAdapterRecylerView = null;
    target.mTuiJian_jiaZai_tv = null;
  }
}
