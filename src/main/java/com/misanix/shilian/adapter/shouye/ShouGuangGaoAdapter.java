/*
 * Supplies a vlayout section of single-image banner rows, with Glide loading each image URL from a
 * list given at construction. The row count comes from the constructor, not from the list, so the
 * list must hold at least count entries. A null list leaves every row blank.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.shouye.ShouDuo1;

import java.util.ArrayList;

public class ShouGuangGaoAdapter extends DelegateAdapter.Adapter<ShouGuangGaoAdapter.MyHolder> {

    /**
     * Final and set once, with no setter, so showing new images needs a new adapter.
     */
    private final ArrayList<ShouDuo1.ResultBean> listItem;
    private int count=0;
    private Context context;
    private RecyclerView.LayoutParams layoutParams;
    private LayoutHelper layoutHelper;

    public ShouGuangGaoAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull RecyclerView.LayoutParams layoutParams, ArrayList<ShouDuo1.ResultBean> listItem) {
        this.context = context;
        this.layoutHelper=layoutHelper;
        this.count = count;
        this.layoutParams = layoutParams;
        this.listItem = listItem;
    }

    public ShouGuangGaoAdapter(Context context, LayoutHelper layoutHelper, int count, ArrayList<ShouDuo1.ResultBean> listItem) {
        // -1 is a MATCH_PARENT width and 300 is the height in pixels.
        this(context, layoutHelper, count, new RecyclerView.LayoutParams(-1,300),listItem);
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shou_dan_tiao_layout, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
       // Row i shows element i; for example, with count 1 only the first element is read.
       if(listItem!=null){
           Glide.with(context).load(listItem.get(position).getImg()).into(holder.mDan_Img_IV);
       }
    }

    @Override
    public int getItemCount() {
        // With count 2 and a one-element list, binding position 1 throws IndexOutOfBoundsException
        // from ArrayList.get.
        return count;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView mDan_Img_IV;

        public MyHolder(View itemView) {
            super(itemView);
            mDan_Img_IV = (ImageView) itemView.findViewById(R.id.mShou_Dan_IV);
        }
    }







}
