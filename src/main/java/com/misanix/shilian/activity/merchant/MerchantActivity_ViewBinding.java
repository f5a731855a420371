/*
 * Connects MerchantActivity's annotated view fields to the views in its layout, and later releases
 * them. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. The two-argument form looks up each id under the given source view and casts it
 * to the field's declared type. unbind clears the target reference first and then nulls every
 * field, so the activity stops holding its views.
 */
package com.misanix.shilian.activity.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class MerchantActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MerchantActivity target;

  @UiThread
  public MerchantActivity_ViewBinding(MerchantActivity target) {
    // Delegates to the two-argument constructor with the whole window as the search root, which
    // covers every view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantActivity_ViewBinding(MerchantActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopIntro = Utils.findRequiredViewAsType(source, R.id.tv_shop_intro, "field 'tvShopIntro'", TextView.class);
    target.rlShopCover = Utils.findRequiredViewAsType(source, R.id.rl_shop_cover, "field 'rlShopCover'", RelativeLayout.class);
    target.tvTixian = Utils.findRequiredViewAsType(source, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    target.tvShopTurnover = Utils.findRequiredViewAsType(source, R.id.tv_shop_turnover, "field 'tvShopTurnover'", TextView.class);
    target.tvShopBonus = Utils.findRequiredViewAsType(source, R.id.tv_shop_bonus, "field 'tvShopBonus'", TextView.class);
    target.ivOrderIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_icon, "field 'ivOrderIcon'", ImageView.class);
    target.rlMerchantOrder = Utils.findRequiredViewAsType(source, R.id.rl_merchant_order, "field 'rlMerchantOrder'", RelativeLayout.class);
    target.llRefunds = Utils.findRequiredViewAsType(source, R.id.ll_refunds, "field 'llRefunds'", LinearLayout.class);
    target.ivMenuIcon = Utils.findRequiredViewAsType(source, R.id.iv_menu_icon, "field 'ivMenuIcon'", ImageView.class);
    target.rlGoodsManagement = Utils.findRequiredViewAsType(source, R.id.rl_goods_management, "field 'rlGoodsManagement'", RelativeLayout.class);
    target.ivAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_address_icon, "field 'ivAddressIcon'", ImageView.class);
    target.rlAddressManagement = Utils.findRequiredViewAsType(source, R.id.rl_address_management, "field 'rlAddressManagement'", RelativeLayout.class);
    target.ivYejiIcon = Utils.findRequiredViewAsType(source, R.id.iv_yeji_icon, "field 'ivYejiIcon'", ImageView.class);
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivShopCover = Utils.findRequiredViewAsType(source, R.id.iv_shop_cover, "field 'ivShopCover'", ImageView.class);
    target.llDaiFuKuan = Utils.findRequiredViewAsType(source, R.id.ll_dai_fu_kuan, "field 'llDaiFuKuan'", LinearLayout.class);
    target.llDaiFaHuo = Utils.findRequiredViewAsType(source, R.id.ll_dai_fa_huo, "field 'llDaiFaHuo'", LinearLayout.class);
    target.llDaiShouHuo = Utils.findRequiredViewAsType(source, R.id.ll_dai_shou_huo, "field 'llDaiShouHuo'", LinearLayout.class);
    target.llDaiPingJia = Utils.findRequiredViewAsType(source, R.id.ll_dai_ping_jia, "field 'llDaiPingJia'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantActivity target = this.target;
    // A second call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the activity afterwards.
    this.target = null;

    // Once these are nulled, any code still touching these views on the activity will throw
    // NullPointerException.
    target.tvTitileName = null;
    target.ivSetting = null;
    target.ivShopLogo = null;
    target.tvShopName = null;
    target.tvShopIntro = null;
    target.rlShopCover = null;
    target.tvTixian = null;
    target.tvShopTurnover = null;
    target.tvShopBonus = null;
    target.ivOrderIcon = null;
    target.rlMerchantOrder = null;
    target.llRefunds = null;
    target.ivMenuIcon = null;
    target.rlGoodsManagement = null;
    target.ivAddressIcon = null;
    target.rlAddressManagement = null;
    target.ivYejiIcon = null;
    target.rlAccount = null;
    target.tvExit = null;
    target.ivShopCover = null;
    target.llDaiFuKuan = null;
    target.llDaiFaHuo = null;
    target.llDaiShouHuo = null;
    target.llDaiPingJia = null;
  }
}
