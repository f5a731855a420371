/*
 * Supplies a vlayout section whose rows all show the same title text, fixed at construction, with
 * no backing data list; the row count is also fixed when the adapter is built.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.misanix.shilian.R;

public class ShouBiaoTiAdpter extends DelegateAdapter.Adapter<ShouBiaoTiAdpter.MyHolder>{

    private final String BiaoName;
    private int count=0;
    private Context context;
    private RecyclerView.LayoutParams layoutParams;
    private LayoutHelper layoutHelper;

    /**
     * BiaoName is final, so the title cannot change after construction and a different heading
     * needs a new adapter.
     */
    public ShouBiaoTiAdpter(Context context, LayoutHelper layoutHelper, int count, @NonNull RecyclerView.LayoutParams layoutParams,String BiaoName) {
        this.context = context;
        this.layoutHelper=layoutHelper;
        this.count = count;
        this.layoutParams = layoutParams;
        this.BiaoName = BiaoName;
    }

    public ShouBiaoTiAdpter(Context context, LayoutHelper layoutHelper, int count, String BiaoName) {
        // Fills in default params: width -1 (MATCH_PARENT) and a height of 300 pixels.
        this(context, layoutHelper, count, new RecyclerView.LayoutParams(-1,300),BiaoName);
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the XML root's layout attributes
        // resolve without adding the view to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.shou_biao_ti_layout, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The position is ignored, so every one of the count rows gets the same text.
        holder.mGuangGaoTiao_TV.setText(BiaoName);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView mGuangGaoTiao_TV;

        public MyHolder(View itemView) {
            super(itemView);
            mGuangGaoTiao_TV = (TextView) itemView.findViewById(R.id.mGuangGaoTiao_TV);
        }
    }







}
