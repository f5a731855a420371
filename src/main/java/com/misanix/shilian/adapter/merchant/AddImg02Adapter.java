package com.misanix.shilian.adapter.merchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;

import java.util.List;

/**
 * Shows the picked detail images (gridView02) of a goods form, one picture per cell; each entry is a file path or a URL.
 * The list is kept by reference, so the activity refills it and calls notifyDataSetChanged.
 */
public class AddImg02Adapter extends BaseAdapter {
    private Context mContext;
    private List<String> listData;

    public AddImg02Adapter(Context context, List<String> path) {
        mContext = context;
        listData = path;
    }

    @Override
    public int getCount() {
        return listData.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gv_add_img, parent, false);
        }
        ImageView ivImg = (ImageView) convertView.findViewById(R.id.iv_img);
        Glide.with(mContext).load(listData.get(position)).centerCrop().into(ivImg);
        return convertView;
    }
}
