package com.misanix.shilian.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamDetailsAdapter.ViewHolder target;

  @UiThread
  public TeamDetailsAdapter$ViewHolder_ViewBinding(TeamDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.civTeamHead = Utils.findRequiredViewAsType(source, R.id.civ_team_head, "field 'civTeamHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDealTimes = Utils.findRequiredViewAsType(source, R.id.tv_deal_times, "field 'tvDealTimes'", TextView.class);
    target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tvTotalProfit'", TextView.class);
    target.tvThisMonthProfit = Utils.findRequiredViewAsType(source, R.id.tv_this_month_profit, "field 'tvThisMonthProfit'", TextView.class);
    target.tvJoinDate = Utils.findRequiredViewAsType(source, R.id.tv_join_date, "field 'tvJoinDate'", TextView.class);
    target.tvSeeDetails = Utils.findRequiredViewAsType(source, R.id.tv_see_details, "field 'tvSeeDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civTeamHead = null;
    target.tvUserName = null;
    target.tvDealTimes = null;
    target.tvTotalProfit = null;
    target.tvThisMonthProfit = null;
    target.tvJoinDate = null;
    target.tvSeeDetails = null;
  }
}
