/*
 * Lists the members of a user's team, one row each, with avatar, name, trade count, monthly and
 * total profit, join date and a link to details. getData swaps in the member list and triggers a
 * redraw. getView fills a recycled or new row through its tagged ViewHolder, loads the avatar with
 * Glide, and wires the details link to open TeamDetailsActivity for that member's user_id.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.me.TeamDetailsActivity;
import com.misanix.shilian.bean.me.UserTeamsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TeamItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<UserTeamsBean.ResultBean.UserTeamBean> listData = new ArrayList<>();

    public TeamItemAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the passed list itself rather than a copy. A null list makes getCount throw.
     */
    public void getData(List<UserTeamsBean.ResultBean.UserTeamBean> user_team) {
        listData = user_team;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_team_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvJoinDate.setText(listData.get(position).getJoin_date());

        holder.tvUserName.setText(listData.get(position).getUser_name());

        // The count is placed between fixed labels; a deal count of 5 shows as "共交易:5笔".
        holder.tvDealTimes.setText("共交易:" + listData.get(position).getDeal_times() + "笔");

        holder.tvThisMonthProfit.setText("本月业绩:" + listData.get(position).getThis_month_profit());

        holder.tvTotalProfit.setText("销售业绩:共" + listData.get(position).getTotal_profit());

        String user_headimg = listData.get(position).getUser_headimg();
        // The avatar is loaded only when a URL is present. A row with no URL has its image
        // cleared.
        if (user_headimg != null && !user_headimg.isEmpty()) {
            Glide.with(mContext).load(user_headimg).crossFade().into(holder.civTeamHead);
        } else {
            // Clearing cancels any load still pending on this recycled view, so an earlier row's
            // avatar cannot arrive after the image has been blanked.
            Glide.clear(holder.civTeamHead);
            holder.civTeamHead.setImageDrawable(null);
        }

        // A new listener is set on each bind, so a recycled row's link always points at the
        // position it now shows.
        holder.tvSeeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read at click time from listData, so it reflects the list as it stands
                // when the user taps.
                String user_id = listData.get(position).getUser_id();
                // A null or empty user_id makes the tap do nothing.
                if (user_id != null && !user_id.isEmpty()) {
                    Intent intent = new Intent(mContext, TeamDetailsActivity.class);
                    intent.putExtra("user_id", user_id);
                    mContext.startActivity(intent); // 跳转查看成员详细
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.civ_team_head)
        CircleImageView civTeamHead;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_deal_times)
        TextView tvDealTimes;
        @BindView(R.id.tv_total_profit)
        TextView tvTotalProfit;
        @BindView(R.id.tv_this_month_profit)
        TextView tvThisMonthProfit;
        @BindView(R.id.tv_join_date)
        TextView tvJoinDate;
        @BindView(R.id.tv_see_details)
        TextView tvSeeDetails;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
