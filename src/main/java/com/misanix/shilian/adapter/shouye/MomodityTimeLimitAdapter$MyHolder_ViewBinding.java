/*
 * Wires the views of a MomodityTimeLimitAdapter.MyHolder from its item layout and releases them
 * again. The constructor looks up each id under the given source view and assigns it to the
 * matching holder field. unbind nulls the same fields so the holder no longer refers to the views.
 * unbind may run only once per binding; a second call throws.
 */
package com.misanix.shilian.adapter.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;
import com.misanix.shilian.view.shouye.MomdityLimitProgressBarView;

public class MomodityTimeLimitAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private MomodityTimeLimitAdapter.MyHolder target;

  /**
   * Every lookup is required: a missing id or a view of another type fails here, with the quoted
   * field name in the message, instead of leaving a null field to fail later. Must run on the UI
   * thread.
   */
  @UiThread
  public MomodityTimeLimitAdapter$MyHolder_ViewBinding(MomodityTimeLimitAdapter.MyHolder target, View source) {
    this.target = target;

    target.mMomodityTimeLimitImgIv = Utils.findRequiredViewAsType(source, R.id.mMomodity_timeLimit_img_iv, "field 'mMomodityTimeLimitImgIv'", ImageView.class);
    target.mMomodityTimeLimitNameTv = Utils.findRequiredViewAsType(source, R.id.mMomodity_timeLimit_name_tv, "field 'mMomodityTimeLimitNameTv'", TextView.class);
    target.mMomodityTimeLimitSizeTv = Utils.findRequiredViewAsType(source, R.id.mMomodity_timeLimit_size_tv, "field 'mMomodityTimeLimitSizeTv'", TextView.class);
    target.mMomodityTimeLimitBanPriceTv = Utils.findRequiredViewAsType(source, R.id.mMomodity_timeLimit_banPrice_tv, "field 'mMomodityTimeLimitBanPriceTv'", TextView.class);
    target.mMomodityTimeLimitPriceTv = Utils.findRequiredViewAsType(source, R.id.mMomodity_timeLimit_price_tv, "field 'mMomodityTimeLimitPriceTv'", TextView.class);
    target.mMomodityTimeLimitYuanPriceTv = Utils.findRequiredViewAsType(source, R.id.mMomodity_timeLimit_yuanPrice_tv, "field 'mMomodityTimeLimitYuanPriceTv'", TextView.class);
    target.mMomodityTimeLimitPrice2Tv = Utils.findRequiredViewAsType(source, R.id.mMomodity_timeLimit_price2_tv, "field 'mMomodityTimeLimitPrice2Tv'", TextView.class);
    target.mMomodityLimitedTv = Utils.findRequiredViewAsType(source, R.id.mMomodity_Limited_tv, "field 'mMomodityLimitedTv'", TextView.class);
    target.momodityLimitTiXingLinearLayout = Utils.findRequiredViewAsType(source, R.id.momodity_limit_tiXing_linearLayout, "field 'momodityLimitTiXingLinearLayout'", LinearLayout.class);
    target.mMomodityLimitedProgressBar = Utils.findRequiredViewAsType(source, R.id.mMomodity_Limited_progressBar, "field 'mMomodityLimitedProgressBar'", MomdityLimitProgressBarView.class);
    target.mMomodityLimitedMaQiangBt = Utils.findRequiredViewAsType(source, R.id.mMomodity_Limited_maQiang_bt, "field 'mMomodityLimitedMaQiangBt'", Button.class);
    target.mImmediately_shop_bnt = Utils.findRequiredViewAsType(source, R.id.mImmediately_shop_bnt, "field 'mImmediately_shop_bnt'", Button.class);
    target.momodityLimitKaiQiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.momodity_limit_kaiQiang_linearLayout, "field 'momodityLimitKaiQiangLinearLayout'", RelativeLayout.class);
    target.mMomodityTimeLimitAttributesLinearLayout = Utils.findRequiredViewAsType(source, R.id.mMomodity_timeLimit_attributes_linearLayout, "field 'mMomodityTimeLimitAttributesLinearLayout'", LinearLayout.class);
  }

  /**
   * Takes the holder out of this.target before clearing its fields, so a repeated call finds null
   * and throws instead of clearing twice. Subclasses overriding it must call super, as CallSuper
   * marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    MomodityTimeLimitAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, in the same order.
    target.mMomodityTimeLimitImgIv = null;
    target.mMomodityTimeLimitNameTv = null;
    target.mMomodityTimeLimitSizeTv = null;
    target.mMomodityTimeLimitBanPriceTv = null;
    target.mMomodityTimeLimitPriceTv = null;
    target.mMomodityTimeLimitYuanPriceTv = null;
    target.mMomodityTimeLimitPrice2Tv = null;
    target.mMomodityLimitedTv = null;
    target.momodityLimitTiXingLinearLayout = null;
    target.mMomodityLimitedProgressBar = null;
    target.mMomodityLimitedMaQiangBt = null;
    target.mImmediately_shop_bnt = null;
    target.momodityLimitKaiQiangLinearLayout = null;
    target.mMomodityTimeLimitAttributesLinearLayout = null;
  }
}
