/*
 * Supplies a RecyclerView with a fixed six rows built from one layout; tapping a row's container
 * opens the commodity detail screen. onCreateViewHolder inflates the row, and MyHolder binds its
 * views through ButterKnife. onBindViewHolder only attaches the adapter itself as click listener,
 * so rows show whatever the layout holds by default. onClick tells clicks apart by view id, not by
 * position.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.DiShangComodityInfforActivity;

/**
 * 地上一级 子fragement 适配器
 */
public class DiShangFragnmentFragmentAdapter extends RecyclerView.Adapter<DiShangFragnmentFragmentAdapter.MyHolder> implements View.OnClickListener {
    /**
     * Used both to inflate rows and to start the detail activity.
     */
    Context context;

    public DiShangFragnmentFragmentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.di_shang_fragment_fragment_adapter_layout,null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        //对点击事件的接口回调
      holder.mDiShang_fragme_fragment_adapter_linearLayout.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Row count is fixed at six and does not depend on any data.
        return 6;
    }

    @Override
    public void onClick(View view) {
        // Every row shares this one listener and the same container id, so all six rows open the
        // same screen, with no extras in the Intent.
        switch (view.getId()){
            case R.id.mDiShang_fragme_fragment_adapter_linearLayout:
                context.startActivity(new Intent(context, DiShangComodityInfforActivity.class));
                break;
            default:
                break;
        }
    }

    public class  MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mDiShang_fragme_fragment_adapter_linearLayout)
        LinearLayout mDiShang_fragme_fragment_adapter_linearLayout;

        @BindView(R.id.mDiShang_fragment_fragment_adapter_img)
        ImageView mDiShangFragmentFragmentAdapterImg;

        @BindView(R.id.mDiShang_fragment_fragment_name_tv)
        TextView mDiShangFragmentFragmentNameTv;

        @BindView(R.id.mDiShang_fragnment_fragment_ren_tv)
        TextView mDiShangFragnmentFragmentRenTv;

        @BindView(R.id.mDiShang_fragnment_fragment_juLi_tv)
        TextView mDiShangFragnmentFragmentJuLiTv;

        @BindView(R.id.mDiShang_fragment_fragment_tuan1_tv)
        TextView mDiShangFragmentFragmentTuan1Tv;

        @BindView(R.id.mDiShang_fragment_fragment_tuan2_tv)
        TextView mDiShangFragmentFragmentTuan2Tv;
        public MyHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. The layout must contain all seven ids or
            // binding throws.
            ButterKnife.bind(this,itemView);
        }
    }
}
