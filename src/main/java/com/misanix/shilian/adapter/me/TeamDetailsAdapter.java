/*
 * Adapter of a team member's own team (TeamDetailsActivity), in the lv_team_item rows of
 * TeamItemAdapter: avatar, name, trades, profits and join date. 查看详情 opens the details of that
 * member in turn.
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
import com.misanix.shilian.bean.me.TeamUserInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TeamDetailsAdapter extends BaseAdapter {
    private Context mContext;
    private List<TeamUserInfoBean.ResultBean.TeamListBean> listData = new ArrayList<>();

    public TeamDetailsAdapter(Context context) {
        mContext = context;
    }

    public void getData(List<TeamUserInfoBean.ResultBean.TeamListBean> team_list) {
        listData = team_list;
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
        final TeamUserInfoBean.ResultBean.TeamListBean member = listData.get(position);
        holder.tvJoinDate.setText(member.getJoin_date());
        holder.tvUserName.setText(member.getUser_name());
        holder.tvDealTimes.setText("共交易:" + member.getDeal_times() + "笔");
        holder.tvThisMonthProfit.setText("本月业绩:" + member.getThis_month_profit());
        holder.tvTotalProfit.setText("销售业绩:共" + member.getTotal_profit());
        String user_headimg = member.getUser_headimg();
        if (user_headimg != null && !user_headimg.isEmpty()) {
            Glide.with(mContext).load(user_headimg).crossFade().into(holder.civTeamHead);
        }
        holder.tvSeeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String user_id = member.getUser_id();
                if (user_id != null && !user_id.isEmpty()) {
                    Intent intent = new Intent(mContext, TeamDetailsActivity.class);
                    intent.putExtra("user_id", user_id);
                    mContext.startActivity(intent);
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
