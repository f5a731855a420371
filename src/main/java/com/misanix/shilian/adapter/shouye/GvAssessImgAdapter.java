/*
 * Grid of review image URLs: each cell inflates gv_assess_img_item and loads its URL with Glide.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.ListDataAdapter;

import java.util.List;

//评论图片的adapter
public class GvAssessImgAdapter extends ListDataAdapter<String> {

    public GvAssessImgAdapter(Context context, List<String> listData) {
        super(context);
        // A review without images comes with a null or empty list.
        getData(listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView ivAssessImg;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gv_assess_img_item, parent, false);
            ivAssessImg = (ImageView) convertView.findViewById(R.id.iv_assess_img);
            // The tag holds the ImageView itself instead of a holder object, since a cell has just
            // this one view.
            convertView.setTag(ivAssessImg);
        } else {
            ivAssessImg = (ImageView) convertView.getTag();
        }
        // A new Glide load into a reused ImageView replaces the request the view had for its
        // previous cell, so old images don't come back.
        Glide.with(mContext).load(listData.get(position)).into(ivAssessImg);
        return convertView;
    }
}
