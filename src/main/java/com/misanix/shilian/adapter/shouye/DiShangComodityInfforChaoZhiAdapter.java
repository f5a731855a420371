/*
 * Provides one vlayout section with a text row for each string in the name array, in array order.
 * The helper and the array come from the constructor. The row count follows the array's length
 * rather than the count argument.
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

public class DiShangComodityInfforChaoZhiAdapter extends DelegateAdapter.Adapter<DiShangComodityInfforChaoZhiAdapter.MyHolder> {
    Context context;
    /**
     * Must be non-null, since both binding and getItemCount index or measure it directly.
     */
    String[] name;
    LayoutHelper helper;
    int count;

    public DiShangComodityInfforChaoZhiAdapter(Context context, String[] name, LayoutHelper helper, int count) {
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
    public DiShangComodityInfforChaoZhiAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.di_shang_comodity_inffor_cao_zhi_layout, null);
        DiShangComodityInfforChaoZhiAdapter.MyHolder holder = new DiShangComodityInfforChaoZhiAdapter.MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DiShangComodityInfforChaoZhiAdapter.MyHolder holder, int position) {
        // Position indexes the array directly. For example, for {"a","b"} row 1 shows "b".
        holder.mChaoZhiTv.setText(name[position]);
    }

    @Override
    public int getItemCount() {
        // The count follows the array, so three names give three rows whatever count was passed.
        return name.length;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mChaoZhi_tv)
        TextView mChaoZhiTv;

        public MyHolder(View itemView) {
            super(itemView);
            //绑定控件
            ButterKnife.bind(this, itemView);
        }
    }
}
