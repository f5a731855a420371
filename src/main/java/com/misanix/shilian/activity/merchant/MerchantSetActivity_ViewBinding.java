/*
 * Fills MerchantSetActivity's @BindView fields from a view tree and clears them again on unbind.
 * Every lookup requires a view with the given id and type, and a missing or wrongly typed view
 * throws, with the quoted field name in the message.
 */
package com.misanix.shilian.activity.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class MerchantSetActivity_ViewBinding implements Unbinder {
  private MerchantSetActivity target;

  @UiThread
  public MerchantSetActivity_ViewBinding(MerchantSetActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; onCreate calls
    // ButterKnife.bind after setContentView for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantSetActivity_ViewBinding(MerchantSetActivity target, View source) {
    this.target = target;

    // The layout id and the field's declared type must agree here; changing either one in the
    // layout without updating the field makes this lookup throw at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivDianzhao = Utils.findRequiredViewAsType(source, R.id.iv_dianzhao, "field 'ivDianzhao'", ImageView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.ivBanner01 = Utils.findRequiredViewAsType(source, R.id.iv_banner01, "field 'ivBanner01'", ImageView.class);
    target.tvTishi01 = Utils.findRequiredViewAsType(source, R.id.tv_tishi01, "field 'tvTishi01'", TextView.class);
    target.tvUrl01 = Utils.findRequiredViewAsType(source, R.id.tv_url_01, "field 'tvUrl01'", TextView.class);
    target.tvBanner01Url = Utils.findRequiredViewAsType(source, R.id.tv_banner01_url, "field 'tvBanner01Url'", TextView.class);
    target.ivBanner02 = Utils.findRequiredViewAsType(source, R.id.iv_banner02, "field 'ivBanner02'", ImageView.class);
    target.tvTishi02 = Utils.findRequiredViewAsType(source, R.id.tv_tishi02, "field 'tvTishi02'", TextView.class);
    target.tvUrl02 = Utils.findRequiredViewAsType(source, R.id.tv_url_02, "field 'tvUrl02'", TextView.class);
    target.tvBanner02Url = Utils.findRequiredViewAsType(source, R.id.tv_banner02_url, "field 'tvBanner02Url'", TextView.class);
    target.ivBanner03 = Utils.findRequiredViewAsType(source, R.id.iv_banner03, "field 'ivBanner03'", ImageView.class);
    target.tvTishi03 = Utils.findRequiredViewAsType(source, R.id.tv_tishi03, "field 'tvTishi03'", TextView.class);
    target.tvUrl03 = Utils.findRequiredViewAsType(source, R.id.tv_url_03, "field 'tvUrl03'", TextView.class);
    target.tvBanner03Url = Utils.findRequiredViewAsType(source, R.id.tv_banner03_url, "field 'tvBanner03Url'", TextView.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSetActivity target = this.target;
    // unbind may run only once, because the target is cleared before the fields are released, so a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds these views; any later use of
    // these fields in the activity would hit null.
    target.ivBack = null;
    target.tvTitileName = null;
    target.tvBianji = null;
    target.llTitle = null;
    target.ivLogo = null;
    target.ivDianzhao = null;
    target.tvTishi = null;
    target.ivBanner01 = null;
    target.tvTishi01 = null;
    target.tvUrl01 = null;
    target.tvBanner01Url = null;
    target.ivBanner02 = null;
    target.tvTishi02 = null;
    target.tvUrl02 = null;
    target.tvBanner02Url = null;
    target.ivBanner03 = null;
    target.tvTishi03 = null;
    target.tvUrl03 = null;
    target.tvBanner03Url = null;
    target.etShopName = null;
  }
}
