/*
 * RecyclerView adapter whose rows show the strings of mlist in gong_yi_inffor_adapter_layout, one
 * string per row, in list order.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misanix.shilian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 捐赠详情页下方的列表. GongYiInfforActivity gives it no rows, so the list stays empty.
 */
public class GongYiInfforAdapter extends RecyclerView.Adapter<GongYiInfforAdapter.MyHolder> {
    Context context;
    /**
     * Starts empty, and no method here adds to it. So getItemCount stays 0 and onBindViewHolder is
     * never called, unless code in this package fills the package-private field directly.
     */
    List<String> mlist = new ArrayList<>();

    public GongYiInfforAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gong_yi_inffor_adapter_layout, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Positions come from the count below, so they index mlist directly.
        holder.mGongYiInfforTv.setText(mlist.get(position));
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView mGongYiInfforTv;

        public MyHolder(View itemView) {
            super(itemView);
            mGongYiInfforTv = (TextView) itemView.findViewById(R.id.tv_gong_yi_inffor);
        }
    }
}
