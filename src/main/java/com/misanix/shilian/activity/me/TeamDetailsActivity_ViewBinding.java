/*
 * Binds the team-details screen's views onto the fields of TeamDetailsActivity and later releases
 * them. A constructor looks up each view by id under a root view, by default the window's decor
 * view, and stores it in the matching field. unbind clears the same fields so the activity no
 * longer holds the views. The constructor must run before any field is read, and unbind works only
 * once.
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
import com.misanix.shilian.view.MyListView;

public class TeamDetailsActivity_ViewBinding implements Unbinder {
  private TeamDetailsActivity target;

  @UiThread
  public TeamDetailsActivity_ViewBinding(TeamDetailsActivity target) {
    // The decor view covers the whole window, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailsActivity_ViewBinding(TeamDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name goes into that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.lvTeamDetails = Utils.findRequiredViewAsType(source, R.id.lv_team_details, "field 'lvTeamDetails'", MyListView.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll_view, "field 'myScrollView'", ScrollView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tvTotalProfit'", TextView.class);
    target.tvThisMonthProfit = Utils.findRequiredViewAsType(source, R.id.tv_this_month_profit, "field 'tvThisMonthProfit'", TextView.class);
    target.tvCanWithdrawProfit = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw_profit, "field 'tvCanWithdrawProfit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailsActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitileName = null;
    target.lvTeamDetails = null;
    target.myScrollView = null;
    target.rlTitle = null;
    target.tvUserName = null;
    target.tvTotalProfit = null;
    target.tvThisMonthProfit = null;
    target.tvCanWithdrawProfit = null;
  }
}
