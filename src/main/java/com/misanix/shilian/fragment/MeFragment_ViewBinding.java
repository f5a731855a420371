/*
 * Connects each @BindView field of a MeFragment to the matching view in an inflated layout, and
 * later disconnects them. The constructor looks up all 28 ids in the source view and assigns each
 * one to the fragment's field with the expected type. unbind() sets the same fields back to null
 * and drops its link to the fragment, so it works only once. MeFragment receives this object as
 * its Unbinder from ButterKnife.bind and calls unbind() in onDestroyView.
 */
package com.misanix.shilian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). A null value marks the bindings as
   * already cleared.
   */
  private MeFragment target;

  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // Each lookup is required. If an id is missing from the layout, or the view has another type,
    // binding fails with an exception that names the field through the description string.
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.ivRot = Utils.findRequiredViewAsType(source, R.id.iv_rot, "field 'ivRot'", ImageView.class);
    // The avatar is looked up as a CircleImageView, so the layout element with this id must be
    // that class or a subclass of it.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvUsNickname = Utils.findRequiredViewAsType(source, R.id.tv_us_nickname, "field 'tvUsNickname'", TextView.class);
    target.ivUserMember = Utils.findRequiredViewAsType(source, R.id.iv_user_member, "field 'ivUserMember'", ImageView.class);
    target.tvUsMember = Utils.findRequiredViewAsType(source, R.id.tv_us_member, "field 'tvUsMember'", TextView.class);
    target.tvGoodsCollection = Utils.findRequiredViewAsType(source, R.id.tv_goods_collection, "field 'tvGoodsCollection'", TextView.class);
    target.tvShopCollection = Utils.findRequiredViewAsType(source, R.id.tv_shop_collection, "field 'tvShopCollection'", TextView.class);
    target.llGoodscollect = Utils.findRequiredViewAsType(source, R.id.ll_goodscollect, "field 'llGoodscollect'", LinearLayout.class);
    target.llShopCollection = Utils.findRequiredViewAsType(source, R.id.ll_shop_collection, "field 'llShopCollection'", LinearLayout.class);
    target.llFootprints = Utils.findRequiredViewAsType(source, R.id.ll_footprints, "field 'llFootprints'", LinearLayout.class);
    target.tvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tvShopNumber'", TextView.class);
    target.llNearby = Utils.findRequiredViewAsType(source, R.id.ll_nearby, "field 'llNearby'", LinearLayout.class);
    target.llWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.llRefunds = Utils.findRequiredViewAsType(source, R.id.ll_refunds, "field 'llRefunds'", LinearLayout.class);
    target.llMemberClub = Utils.findRequiredViewAsType(source, R.id.ll_member_club, "field 'llMemberClub'", LinearLayout.class);
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    target.llMyQrCode = Utils.findRequiredViewAsType(source, R.id.ll_my_qr_code, "field 'llMyQrCode'", LinearLayout.class);
    target.llRuzhushangjia = Utils.findRequiredViewAsType(source, R.id.ll_ruzhushangjia, "field 'llRuzhushangjia'", LinearLayout.class);
    target.llGongsiruzhu = Utils.findRequiredViewAsType(source, R.id.ll_gongsiruzhu, "field 'llGongsiruzhu'", LinearLayout.class);
    target.llSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'llSet'", LinearLayout.class);
    target.llDaiFuKuan = Utils.findRequiredViewAsType(source, R.id.ll_dai_fu_kuan, "field 'llDaiFuKuan'", LinearLayout.class);
    target.llDaiFaHuo = Utils.findRequiredViewAsType(source, R.id.ll_dai_fa_huo, "field 'llDaiFaHuo'", LinearLayout.class);
    target.llDaiShouHuo = Utils.findRequiredViewAsType(source, R.id.ll_dai_shou_huo, "field 'llDaiShouHuo'", LinearLayout.class);
    target.llDaiPingJia = Utils.findRequiredViewAsType(source, R.id.ll_dai_ping_jia, "field 'llDaiPingJia'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it, so that these fields and the target reference are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second call lands here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above stops any later call even
    // though the fields are reset afterwards.
    this.target = null;

    // Every field set in the constructor is reset here. A field bound there but left out here
    // would keep its view alive after the fragment's view is destroyed.
    target.ivMsg = null;
    target.ivRot = null;
    target.ivUserHead = null;
    target.tvUsNickname = null;
    target.ivUserMember = null;
    target.tvUsMember = null;
    target.tvGoodsCollection = null;
    target.tvShopCollection = null;
    target.llGoodscollect = null;
    target.llShopCollection = null;
    target.llFootprints = null;
    target.tvShopNumber = null;
    target.llNearby = null;
    target.llWallet = null;
    target.llCoupon = null;
    target.llIntegral = null;
    target.llOrder = null;
    target.llRefunds = null;
    target.llMemberClub = null;
    target.llTeam = null;
    target.llMyQrCode = null;
    target.llRuzhushangjia = null;
    target.llGongsiruzhu = null;
    target.llSet = null;
    target.llDaiFuKuan = null;
    target.llDaiFaHuo = null;
    target.llDaiShouHuo = null;
    target.llDaiPingJia = null;
  }
}
