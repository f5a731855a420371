/*
 * Binds ShangJiaInfoActivity's @BindView fields to the views of its layout, and clears them again,
 * under ButterKnife's Unbinder contract. The two-argument constructor finds each id in the source
 * view and assigns it cast to the declared class. The one-argument constructor uses the window's
 * decor view as that source. unbind() drops the activity reference first, then nulls each field,
 * so it works once per binding.
 */
package com.misanix.shilian.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class ShangJiaInfoActivity_ViewBinding implements Unbinder {
  private ShangJiaInfoActivity target;

  @UiThread
  public ShangJiaInfoActivity_ViewBinding(ShangJiaInfoActivity target) {
    // Requires setContentView to have run, since every lookup below is required and throws when
    // its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangJiaInfoActivity_ViewBinding(ShangJiaInfoActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.etMingcheng = Utils.findRequiredViewAsType(source, R.id.et_mingcheng, "field 'etMingcheng'", EditText.class);
    target.tvFaren = Utils.findRequiredViewAsType(source, R.id.tv_faren, "field 'tvFaren'", TextView.class);
    target.etFaren = Utils.findRequiredViewAsType(source, R.id.et_faren, "field 'etFaren'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlShenfenzheng = Utils.findRequiredViewAsType(source, R.id.rl_shenfenzheng, "field 'rlShenfenzheng'", RelativeLayout.class);
    target.rlQiye = Utils.findRequiredViewAsType(source, R.id.rl_qiye, "field 'rlQiye'", RelativeLayout.class);
    // cb_xuzhi must be a CheckBox in the layout, because isChecked is read from this field on
    // submit.
    target.cbXuzhi = Utils.findRequiredViewAsType(source, R.id.cb_xuzhi, "field 'cbXuzhi'", CheckBox.class);
    target.tvXuzhi = Utils.findRequiredViewAsType(source, R.id.tv_xuzhi, "field 'tvXuzhi'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangJiaInfoActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; the activity must not use
    // them afterwards.
    target.ivBack = null;
    target.tvTitileName = null;
    target.tvPinpai = null;
    target.etMingcheng = null;
    target.tvFaren = null;
    target.etFaren = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.rlShenfenzheng = null;
    target.rlQiye = null;
    target.cbXuzhi = null;
    target.tvXuzhi = null;
    target.tvTitleRight = null;
  }
}
