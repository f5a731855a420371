/*
 * Connects MemberClubActivity's @BindView fields to views by resource id, and clears them again.
 * The one-argument constructor searches the activity window's decor view, so it works only after
 * setContentView has run. The two-argument form accepts any root view. Each lookup checks the
 * view's class, and unbind nulls the same seventeen fields it set.
 */
package com.misanix.shilian.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;
import com.misanix.shilian.util.RoundProgressBar;
import com.misanix.shilian.view.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberClubActivity_ViewBinding implements Unbinder {
  private MemberClubActivity target;

  @UiThread
  public MemberClubActivity_ViewBinding(MemberClubActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberClubActivity_ViewBinding(MemberClubActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another class; the quoted field name goes into that message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.ivMemberQrCode = Utils.findRequiredViewAsType(source, R.id.iv_member_qr_code, "field 'ivMemberQrCode'", ImageView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.ivMemberHead = Utils.findRequiredViewAsType(source, R.id.iv_member_head, "field 'ivMemberHead'", CircleImageView.class);
    target.rlRing = Utils.findRequiredViewAsType(source, R.id.rl_ring, "field 'rlRing'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUsGrowthValue = Utils.findRequiredViewAsType(source, R.id.tv_us_growth_value, "field 'tvUsGrowthValue'", TextView.class);
    target.tvMaxValue = Utils.findRequiredViewAsType(source, R.id.tv_max_value, "field 'tvMaxValue'", TextView.class);
    target.tvUsMember = Utils.findRequiredViewAsType(source, R.id.tv_us_member, "field 'tvUsMember'", TextView.class);
    target.tvDifference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tvDifference'", TextView.class);
    target.ivUsMember = Utils.findRequiredViewAsType(source, R.id.iv_us_member, "field 'ivUsMember'", ImageView.class);
    target.rlUsMember = Utils.findRequiredViewAsType(source, R.id.rl_us_member, "field 'rlUsMember'", RelativeLayout.class);
    target.lvMemberLevel = Utils.findRequiredViewAsType(source, R.id.lv_member_level, "field 'lvMemberLevel'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and then cleared before the fields are nulled, so a second unbind call hits
    // the exception instead of running again.
    MemberClubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // released.
    target.ivBack = null;
    target.tvTitileName = null;
    target.roundProgressBar = null;
    target.scrollView = null;
    target.ivMemberQrCode = null;
    target.tvBianji = null;
    target.llTitle = null;
    target.ivMemberHead = null;
    target.rlRing = null;
    target.tvUserName = null;
    target.tvUsGrowthValue = null;
    target.tvMaxValue = null;
    target.tvUsMember = null;
    target.tvDifference = null;
    target.ivUsMember = null;
    target.rlUsMember = null;
    target.lvMemberLevel = null;
  }
}
