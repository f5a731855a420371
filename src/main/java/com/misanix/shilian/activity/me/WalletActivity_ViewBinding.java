/*
 * Connects WalletActivity's view fields to the views in its layout and later releases them. The
 * single-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id under that root, checks its type and assigns it straight into the
 * activity's package-visible fields. unbind clears the target reference and every field, and may
 * be called only once.
 */
package com.misanix.shilian.activity.me;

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

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The decor view spans the whole window, so the ids from the content layout are found under
    // it; this constructor must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing under source or the view has a different
    // class, and the quoted field name goes into that error. Every field listed here must
    // therefore match a view in the activity's layout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlRecharge = Utils.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    target.rlRechargeRecord = Utils.findRequiredViewAsType(source, R.id.rl_recharge_record, "field 'rlRechargeRecord'", RelativeLayout.class);
    target.rlPointsTransfer = Utils.findRequiredViewAsType(source, R.id.rl_points_transfer, "field 'rlPointsTransfer'", RelativeLayout.class);
    target.rlPswSet = Utils.findRequiredViewAsType(source, R.id.rl_psw_set, "field 'rlPswSet'", RelativeLayout.class);
    target.rlWithdraw = Utils.findRequiredViewAsType(source, R.id.rl_withdraw, "field 'rlWithdraw'", RelativeLayout.class);
    target.ivJifen = Utils.findRequiredViewAsType(source, R.id.iv_jifen, "field 'ivJifen'", ImageView.class);
    target.ivZhifu = Utils.findRequiredViewAsType(source, R.id.iv_zhifu, "field 'ivZhifu'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivChongzhi = Utils.findRequiredViewAsType(source, R.id.iv_chongzhi, "field 'ivChongzhi'", ImageView.class);
    target.ivTixian = Utils.findRequiredViewAsType(source, R.id.iv_tixian, "field 'ivTixian'", ImageView.class);
    target.ivJilu = Utils.findRequiredViewAsType(source, R.id.iv_jilu, "field 'ivJilu'", ImageView.class);
    target.ivXiaofeijilu = Utils.findRequiredViewAsType(source, R.id.iv_xiaofeijilu, "field 'ivXiaofeijilu'", ImageView.class);
    target.rlXiaofeijilu = Utils.findRequiredViewAsType(source, R.id.rl_xiaofeijilu, "field 'rlXiaofeijilu'", RelativeLayout.class);
    // ll_hongli is the only binding typed as LinearLayout. Changing that element's class in the
    // layout requires changing both the field and this type.
    target.llHongli = Utils.findRequiredViewAsType(source, R.id.ll_hongli, "field 'llHongli'", LinearLayout.class);
    target.ivRestPsw = Utils.findRequiredViewAsType(source, R.id.iv_rest_psw, "field 'ivRestPsw'", ImageView.class);
    target.rlRestPsw = Utils.findRequiredViewAsType(source, R.id.rl_rest_psw, "field 'rlRestPsw'", RelativeLayout.class);
    target.tvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_income, "field 'tvYesterdayIncome'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvBonusMoney = Utils.findRequiredViewAsType(source, R.id.tv_bonus_money, "field 'tvBonusMoney'", TextView.class);
    target.tvShopMoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_money, "field 'tvShopMoney'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.ivBankCard = Utils.findRequiredViewAsType(source, R.id.iv_bank_card, "field 'ivBankCard'", ImageView.class);
    target.rlBankCard = Utils.findRequiredViewAsType(source, R.id.rl_bank_card, "field 'rlBankCard'", RelativeLayout.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this object no longer
    // holds the activity.
    this.target = null;

    target.ivBack = null;
    target.rlRecharge = null;
    target.rlRechargeRecord = null;
    target.rlPointsTransfer = null;
    target.rlPswSet = null;
    target.rlWithdraw = null;
    target.ivJifen = null;
    target.ivZhifu = null;
    target.tvTitileName = null;
    target.rlTitle = null;
    target.ivChongzhi = null;
    target.ivTixian = null;
    target.ivJilu = null;
    target.ivXiaofeijilu = null;
    target.rlXiaofeijilu = null;
    target.llHongli = null;
    target.ivRestPsw = null;
    target.rlRestPsw = null;
    target.tvYesterdayIncome = null;
    target.tvTotalMoney = null;
    target.tvBonusMoney = null;
    target.tvShopMoney = null;
    target.tvIntegral = null;
    target.ivBankCard = null;
    target.rlBankCard = null;
    target.ivAlipay = null;
    target.rlAlipay = null;
  }
}
