/*
 * Serves a vlayout DelegateAdapter block whose arrangement comes from the caller's LayoutHelper.
 * It creates count rows, and every row shows the same name, since position plays no part in
 * binding.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.misanix.shilian.R;

/**
 * 商铺详情的套餐块: count rows, each showing the set-meal name.
 */
public class DiShangComodityInfforTaoCanAdapter extends DelegateAdapter.Adapter<DiShangComodityInfforTaoCanAdapter.MyHolder> {
    Context context;
    String name;
    LayoutHelper helper;
    /**
     * Row count is fixed at construction; 0 gives an empty block.
     */
    int count;

    public DiShangComodityInfforTaoCanAdapter(Context context, String name, LayoutHelper helper, int count) {
        this.context = context;
        this.name = name;
        this.helper = helper;
        this.count = count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The same helper object is returned on every call, so its settings define this block's
        // layout.
        return helper;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.di_shang_comodity_inffor_tao_can_layout, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Every position gets the same text; for example, count 3 shows the name three times.
        holder.mTaoCanNameTv.setText(name);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView mTaoCanNameTv;

        public MyHolder(View itemView) {
            super(itemView);
            mTaoCanNameTv = (TextView) itemView.findViewById(R.id.tv_tao_can_name);
        }
    }
}
