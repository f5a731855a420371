/*
 * Binds nine fields of a SelectDiscountsPopupWindowAdapter.MyHolder to views in its row and clears
 * them again on unbind. Every lookup goes by resource id with a type check. unbind releases the
 * holder reference first and then nulls every field, so it may run only once per binding.
 */
package com.misanix.shilian.adapter.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.misanix.shilian.R;

public class SelectDiscountsPopupWindowAdapter$MyHolder_ViewBinding implements Unbinder {
  private SelectDiscountsPopupWindowAdapter.MyHolder target;

  @UiThread
  public SelectDiscountsPopupWindowAdapter$MyHolder_ViewBinding(
      SelectDiscountsPopupWindowAdapter.MyHolder target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, makes the lookup throw, naming the field from
    // the quoted string.
    target.ivUnused = Utils.findRequiredViewAsType(source, R.id.iv_unused, "field 'ivUnused'", ImageView.class);
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShiyong = Utils.findRequiredViewAsType(source, R.id.tv_shiyong, "field 'tvShiyong'", TextView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    // expandableText, expandCollapse and expandTextView are looked up independently. The adapter
    // writes the intro text through expandableText, not through expandTextView.
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDiscountsPopupWindowAdapter.MyHolder target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException, because the target was
    // cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUnused = null;
    target.tvJiage = null;
    target.tvLeixing = null;
    target.tvTime = null;
    target.tvShiyong = null;
    target.rlImage = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.expandTextView = null;
  }
}
