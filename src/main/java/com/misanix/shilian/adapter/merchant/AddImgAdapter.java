package com.misanix.shilian.adapter.merchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.ListDataAdapter;

import java.util.List;

/**
 * Shows the picked carousel images (gridView01) of a goods form, one picture per cell; each entry is a file path or a URL.
 * The list is kept by reference, so the activity refills it and calls notifyDataSetChanged.
 */
public class AddImgAdapter extends ListDataAdapter<String> {

    public AddImgAdapter(Context context, List<String> path) {
        super(context);
        listData = path;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gv_add_img, parent, false);
        }
        ImageView ivImg = (ImageView) convertView.findViewById(R.id.iv_img);
        Glide.with(mContext).load(listData.get(position)).centerCrop().into(ivImg);
        return convertView;
    }
}
