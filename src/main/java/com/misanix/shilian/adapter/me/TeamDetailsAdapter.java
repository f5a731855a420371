/*
 * Adapter of a team member's own team (TeamDetailsActivity), in the lv_team_item rows (and
 * ViewHolder) of TeamItemAdapter: avatar, name, trades, profits and join date. 查看详情 opens
 * the details of that member in turn.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.me.TeamDetailsActivity;
import com.misanix.shilian.adapter.ListDataAdapter;
import com.misanix.shilian.bean.me.TeamUserInfoBean;

/**
 * Uses TeamItemAdapter's ViewHolder and the lv_team_item layout, so a change to either one affects
 * both adapters.
 */
public class TeamDetailsAdapter extends ListDataAdapter<TeamUserInfoBean.ResultBean.TeamListBean> {

    public TeamDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TeamItemAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_team_item, null);
            holder = new TeamItemAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The tag holds a TeamItemAdapter.ViewHolder set when the row was inflated; the cast
            // depends on that.
            holder = (TeamItemAdapter.ViewHolder) convertView.getTag();
        }
        final TeamUserInfoBean.ResultBean.TeamListBean member = listData.get(position);
        holder.tvJoinDate.setText(member.getJoin_date());
        holder.tvUserName.setText(member.getUser_name());
        // Example: deal_times 5 shows as "共交易:5笔".
        holder.tvDealTimes.setText("共交易:" + member.getDeal_times() + "笔");
        holder.tvThisMonthProfit.setText("本月业绩:" + member.getThis_month_profit());
        // Both profit lines put their labels before the raw bean text; no number formatting
        // happens here.
        holder.tvTotalProfit.setText("销售业绩:共" + member.getTotal_profit());
        String user_headimg = member.getUser_headimg();
        if (user_headimg != null && !user_headimg.isEmpty()) {
            Glide.with(mContext).load(user_headimg).crossFade().into(holder.civTeamHead);
        } else {
            Glide.clear(holder.civTeamHead);
            // With no avatar URL the image is emptied rather than given a placeholder, so a
            // recycled row does not keep the previous member's face; Glide.clear first cancels
            // that member's pending load.
            holder.civTeamHead.setImageDrawable(null);
        }
        // Rebound on every getView, so the button of a recycled row targets the member now shown.
        holder.tvSeeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String user_id = member.getUser_id();
                // A null or empty user_id makes the tap do nothing rather than open details
                // without an id.
                if (user_id != null && !user_id.isEmpty()) {
                    // Each tap stacks a new TeamDetailsActivity keyed by the "user_id" extra, and
                    // back returns up one level at a time.
                    Intent intent = new Intent(mContext, TeamDetailsActivity.class);
                    intent.putExtra("user_id", user_id);
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }
}
