/*
 * Provides one vlayout section in which each of count rows shows the same text, name. The layout
 * helper, label and row count are all fixed at construction, and no method changes them later.
 * Changing the label therefore means building a new adapter instance.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.misanix.shilian.R;

public class DiShangComodityInfforAdapter extends DelegateAdapter.Adapter<DiShangComodityInfforAdapter.MyHolder> {
    Context context;
    String name;
    LayoutHelper helper;
    /**
     * The row count comes from the constructor alone. For example, count 1 gives a single
     * header-like bar, and 0 hides the section.
     */
    int count;

    public DiShangComodityInfforAdapter(Context context, String name, LayoutHelper helper, int count) {
        this.context = context;
        this.name = name;
        this.helper = helper;
        this.count = count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public DiShangComodityInfforAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated without a parent, so its root layout parameters are not taken
        // from the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.di_shang_tuan_bar_layout, null);
        DiShangComodityInfforAdapter.MyHolder holder = new DiShangComodityInfforAdapter.MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DiShangComodityInfforAdapter.MyHolder holder, int position) {
        // Every position binds the same string, whatever its index.
        holder.mTaoCanTv.setText(name);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTaoCan_tv)
        TextView mTaoCanTv;

        public MyHolder(View itemView) {
            super(itemView);
            //绑定控件
            ButterKnife.bind(this, itemView);
        }
    }
}
