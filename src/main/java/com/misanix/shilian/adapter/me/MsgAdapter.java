/*
 * Adapter listing message types from NewsTypeBean.ResultBean. getData swaps in a new list and
 * refreshes the list view. getView recycles lv_msg_item rows through a ViewHolder kept in the
 * row's tag. It shows each type's name, newest time and description, and loads its cover with
 * Glide when one is present.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.NewsTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:消息的适配器
 */

public class MsgAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty so getCount is 0 until getData runs. getData replaces it by reference, so a
     * null argument would make getCount fail.
     */
    private List<NewsTypeBean.ResultBean> list = new ArrayList<>();

    public MsgAdapter(Context context) {
        this.mContext = context;
    }

    public void getData(List<NewsTypeBean.ResultBean> List) {
        this.list = List;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the message-type bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and tagged only when nothing can be recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_msg_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The four fields are read into locals once and then written to the holder's views. Null
        // strings are passed to setText as they are.
        String newest_time = list.get(position).getNewestTime();
        String nt_cover = list.get(position).getNt_cover();
        String nt_describe = list.get(position).getNt_describe();
        String nt_name = list.get(position).getNt_name();
        holder.tvNewsTypeTime.setText(newest_time);
        holder.tvNewsTypeTitle.setText(nt_name);
        holder.tvDescribe.setText(nt_describe);
        // Loads the cover only when it is neither null nor empty.
        if (nt_cover != null && !nt_cover.isEmpty())
            Glide.with(mContext).load(nt_cover).crossFade().into(holder.ivNewsType);
        else {
            Glide.clear(holder.ivNewsType);
            holder.ivNewsType.setImageResource(R.drawable.ph_icon);
        }
        return convertView;
    }

    /**
     * Binds the row's four views once, at inflation time.
     */
    static class ViewHolder {
        @BindView(R.id.iv_news_type)
        ImageView ivNewsType;
        @BindView(R.id.tv_news_type_title)
        TextView tvNewsTypeTitle;
        @BindView(R.id.tv_news_type_time)
        TextView tvNewsTypeTime;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
