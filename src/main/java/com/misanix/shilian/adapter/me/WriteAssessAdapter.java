/*
 * Adapter of the photos picked for a review (WriteAssessActivity gv_image). It shares the
 * activity's path list, which the activity refills and then calls notifyDataSetChanged.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.ListDataAdapter;

import java.util.ArrayList;

/**
 * 评价图片的适配器
 */
public class WriteAssessAdapter extends ListDataAdapter<String> {

    public WriteAssessAdapter(Context context, ArrayList<String> path) {
        super(context);
        listData = path;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gv_write_assess_item, null);
        }
        Glide.with(mContext).load(listData.get(position)).crossFade().into((ImageView) convertView);
        return convertView;
    }
}
