package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.NewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一类消息的消息列表适配器
 */
public class MsgContentAdapter extends BaseAdapter {
    private Context mContext;
    private List<NewsBean.ResultBean> listData = new ArrayList<>();

    public MsgContentAdapter(Context context) {
        mContext = context;
    }

    public void getData(List<NewsBean.ResultBean> list) {
        listData = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_msg_content_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvNewsTime.setText(listData.get(position).getAdd_time());
        holder.tvNewsTitle.setText(listData.get(position).getTitle());
        holder.tvNewsContent.setText(listData.get(position).getContent());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_news_time)
        TextView tvNewsTime;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_content)
        TextView tvNewsContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
