/*
 * Supplies one vlayout section whose rows each show an image that Glide loads from a single URL
 * string. The layout helper and the row count are fixed at construction, and getDates stores the
 * URL. Every position binds that same URL, so the rows differ only in count. getDates does not
 * notify the adapter, so rows that are already bound keep their old image until they are rebound.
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

public class ALiShouDuoAdapter extends DelegateAdapter.Adapter<ALiShouDuoAdapter.MyHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private RecyclerView.LayoutParams layoutParams;
    /**
     * The number of rows reported to vlayout comes only from the constructor; it does not depend
     * on whether a URL has been set.
     */
    private int count = 0;
    private String listItem;

    public ALiShouDuoAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull RecyclerView.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.layoutParams = layoutParams;
    }

    public ALiShouDuoAdapter(Context context, LayoutHelper layoutHelper, int count) {
        // Defaults each row to full parent width and a height of 300 pixels.
        this(context, layoutHelper, count, new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
    }
    public void getDates(String listItem) {
        this.listItem = listItem;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shou_dan_tiao_layout, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
          // Until getDates receives a non-null URL, binding leaves the image view as inflated, and
          // no request is started.
          if (listItem!=null){
        Glide.with(context).load(listItem).into(holder.mDan_Img_IV);
    }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView mDan_Img_IV;

        public MyHolder(View itemView) {
            super(itemView);
            // Looks the image view up by id once per holder, so later binds reuse the reference.
            mDan_Img_IV=itemView.findViewById(R.id.mShou_Dan_IV);
        }
    }

}
