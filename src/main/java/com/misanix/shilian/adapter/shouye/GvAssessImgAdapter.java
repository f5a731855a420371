package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;

import java.util.List;

//评论图片的adapter
public class GvAssessImgAdapter extends BaseAdapter {
    private Context context;
    private List<String> listData;

    public GvAssessImgAdapter(Context context, List<String> listData) {
        this.context = context;
        this.listData = listData;
    }

    public void getData(List<String> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A review without images comes with a null or empty list.
        return listData != null ? listData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView ivAssessImg;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gv_assess_img_item, parent, false);
            ivAssessImg = (ImageView) convertView.findViewById(R.id.iv_assess_img);
            convertView.setTag(ivAssessImg);
        } else {
            ivAssessImg = (ImageView) convertView.getTag();
        }
        Glide.with(context).load(listData.get(position)).into(ivAssessImg);
        return convertView;
    }
}
