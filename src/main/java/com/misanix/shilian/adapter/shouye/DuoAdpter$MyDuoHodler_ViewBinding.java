/*
 * Connects the sixteen views of a DuoAdpter four-tile holder to its fields, then drops them again.
 * Each of the four tiles has a name text, a content text, an image and a clickable LinearLayout.
 * Each view is looked up by resource id from the row root and cast to the type its field declares.
 * unbind sets all sixteen fields back to null and leaves the binding unusable; calling it twice
 * throws.
 */
package com.misanix.shilian.adapter.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class DuoAdpter$MyDuoHodler_ViewBinding implements Unbinder {
  /**
   * Bound holder; it becomes null once unbind has run.
   */
  private DuoAdpter.MyDuoHodler target;

  @UiThread
  public DuoAdpter$MyDuoHodler_ViewBinding(DuoAdpter.MyDuoHodler target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view's class differs from the one
    // given, so the inflated row must define all sixteen ids.
    target.mDuoNameTV = Utils.findRequiredViewAsType(source, R.id.mDuo_name_TV, "field 'mDuoNameTV'", TextView.class);
    target.mDuoContentTV = Utils.findRequiredViewAsType(source, R.id.mDuo_content_TV, "field 'mDuoContentTV'", TextView.class);
    target.mDuoImagIV = Utils.findRequiredViewAsType(source, R.id.mDuo_Imag_IV, "field 'mDuoImagIV'", ImageView.class);
    // The four LinearLayouts are the tap targets that DuoAdpter hooks to its click handler.
    target.mShouDuoLNT = Utils.findRequiredViewAsType(source, R.id.mShou_Duo_LNT, "field 'mShouDuoLNT'", LinearLayout.class);
    target.mDuoNameTV2 = Utils.findRequiredViewAsType(source, R.id.mDuo_name_TV2, "field 'mDuoNameTV2'", TextView.class);
    target.mDuoContentTV2 = Utils.findRequiredViewAsType(source, R.id.mDuo_content_TV2, "field 'mDuoContentTV2'", TextView.class);
    target.mDuoImagIV2 = Utils.findRequiredViewAsType(source, R.id.mDuo_Imag_IV2, "field 'mDuoImagIV2'", ImageView.class);
    target.mShouDuoLNT2 = Utils.findRequiredViewAsType(source, R.id.mShou_Duo_LNT2, "field 'mShouDuoLNT2'", LinearLayout.class);
    target.mDuoNameTV3 = Utils.findRequiredViewAsType(source, R.id.mDuo_name_TV3, "field 'mDuoNameTV3'", TextView.class);
    target.mDuoContentTV3 = Utils.findRequiredViewAsType(source, R.id.mDuo_content_TV3, "field 'mDuoContentTV3'", TextView.class);
    target.mDuoImagIV3 = Utils.findRequiredViewAsType(source, R.id.mDuo_Imag_IV3, "field 'mDuoImagIV3'", ImageView.class);
    // Tiles three and four follow the same order as the first two: name, content, image,
    // container.
    target.mShouDuoLNT3 = Utils.findRequiredViewAsType(source, R.id.mShou_Duo_LNT3, "field 'mShouDuoLNT3'", LinearLayout.class);
    target.mDuoNameTV4 = Utils.findRequiredViewAsType(source, R.id.mDuo_name_TV4, "field 'mDuoNameTV4'", TextView.class);
    target.mDuoContentTV4 = Utils.findRequiredViewAsType(source, R.id.mDuo_content_TV4, "field 'mDuoContentTV4'", TextView.class);
    target.mDuoImagIV4 = Utils.findRequiredViewAsType(source, R.id.mDuo_Imag_IV4, "field 'mDuoImagIV4'", ImageView.class);
    target.mShouDuoLNT4 = Utils.findRequiredViewAsType(source, R.id.mShou_Duo_LNT4, "field 'mShouDuoLNT4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuoAdpter.MyDuoHodler target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the guard above.
    this.target = null;

    target.mDuoNameTV = null;
    target.mDuoContentTV = null;
    target.mDuoImagIV = null;
    target.mShouDuoLNT = null;
    target.mDuoNameTV2 = null;
    target.mDuoContentTV2 = null;
    target.mDuoImagIV2 = null;
    target.mShouDuoLNT2 = null;
    target.mDuoNameTV3 = null;
    target.mDuoContentTV3 = null;
    target.mDuoImagIV3 = null;
    target.mShouDuoLNT3 = null;
    target.mDuoNameTV4 = null;
    target.mDuoContentTV4 = null;
    target.mDuoImagIV4 = null;
    target.mShouDuoLNT4 = null;
  }
}
