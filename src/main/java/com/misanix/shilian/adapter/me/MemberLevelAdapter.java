/*
 * Lists the member grades of the member club, each row showing the grade icon, the grade name and
 * its section text. getView reuses rows through a ViewHolder kept in the view tag and reads the
 * grade at the position from listData. It loads the icon with Glide and falls back to a
 * placeholder icon when the URL is null or empty.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.ListDataAdapter;
import com.misanix.shilian.bean.me.MemberClubBean;

/**
 * 会员俱乐部的会员等级适配器
 */
public class MemberLevelAdapter extends ListDataAdapter<MemberClubBean.ResultBean.MemberGradeBean> {

    public MemberLevelAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is none to recycle; storing the holder in the tag lets
        // later calls skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_member_level_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MemberClubBean.ResultBean.MemberGradeBean grade = listData.get(position);
        holder.tvMgName.setText(grade.getMg_name());
        holder.tvSection.setText(grade.getSection());
        String mg_img = grade.getMg_img();
        // Only a non-empty URL is loaded; a null or empty one goes to the placeholder branch.
        if (mg_img != null && !mg_img.isEmpty()) {
            Glide.with(mContext).load(mg_img).crossFade().into(holder.ivMgImg);
        } else {
            // A recycled row may still have a load running for its previous grade; clearing it
            // first stops that image from overwriting the placeholder.
            Glide.clear(holder.ivMgImg);
            holder.ivMgImg.setImageResource(R.drawable.ph_icon);
        }
        return convertView;
    }

    /**
     * Views of one row, bound once by ButterKnife from the ids in lv_member_level_item.
     */
    static class ViewHolder {
        @BindView(R.id.iv_mg_img)
        ImageView ivMgImg;
        @BindView(R.id.tv_mg_name)
        TextView tvMgName;
        @BindView(R.id.tv_section)
        TextView tvSection;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
