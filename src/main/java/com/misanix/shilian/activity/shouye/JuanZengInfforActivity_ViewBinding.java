/*
 * Fills the ten annotated view fields of a JuanZengInfforActivity by looking up each resource id
 * under a root view, and sets them back to null on unbind. Construction and unbind share one
 * field, target. The constructor stores it, and unbind takes it, nulls it and then nulls each view
 * field, so the fields are valid only between those two calls.
 */
package com.misanix.shilian.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class JuanZengInfforActivity_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor; null after unbind, which is how a repeated unbind is detected.
   */
  private JuanZengInfforActivity target;

  @UiThread
  public JuanZengInfforActivity_ViewBinding(JuanZengInfforActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuanZengInfforActivity_ViewBinding(JuanZengInfforActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw IllegalStateException naming
    // the quoted field. These ids match the @BindView annotations on the activity one for one.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
    target.mJuanZengAddressTv = Utils.findRequiredViewAsType(source, R.id.mJuanZeng_address_tv, "field 'mJuanZengAddressTv'", TextView.class);
    target.mJuanZengJuanImg = Utils.findRequiredViewAsType(source, R.id.mJuanZeng_juan_img, "field 'mJuanZengJuanImg'", ImageView.class);
    target.mJuanZengRightBackIv = Utils.findRequiredViewAsType(source, R.id.mJuanZeng_rightBack_iv, "field 'mJuanZengRightBackIv'", ImageView.class);
    target.mJuanZengChackBox = Utils.findRequiredViewAsType(source, R.id.mJuanZeng_chackBox, "field 'mJuanZengChackBox'", CheckBox.class);
    target.mJuanZengShiJuanTv = Utils.findRequiredViewAsType(source, R.id.mJuanZeng_shiJuan_tv, "field 'mJuanZengShiJuanTv'", TextView.class);
    target.mJianZengZhifuBntLinearlayout = Utils.findRequiredViewAsType(source, R.id.mJianZeng_zhifu_bnt_linearlayout, "field 'mJianZengZhifuBntLinearlayout'", LinearLayout.class);
    target.mJuanZengBottomLinearlayout = Utils.findRequiredViewAsType(source, R.id.mJuanZeng_bottom_linearlayout, "field 'mJuanZengBottomLinearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuanZengInfforActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, activity code such as onClick must not read the view fields.
    target.ivBack = null;
    target.tvTitileName = null;
    target.btHeaderRight = null;
    target.mJuanZengAddressTv = null;
    target.mJuanZengJuanImg = null;
    target.mJuanZengRightBackIv = null;
    target.mJuanZengChackBox = null;
    target.mJuanZengShiJuanTv = null;
    target.mJianZengZhifuBntLinearlayout = null;
    target.mJuanZengBottomLinearlayout = null;
  }
}
