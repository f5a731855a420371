/*
 * Lists public-benefit projects in a RecyclerView, one row per entry of the list given to
 * getDates. Each row loads a cover with Glide and fills labels with the target, raised and
 * remaining amounts. It also stores the project's pb_id as the tag of its container. onClick reads
 * that tag back to open the detail screen for the tapped project. Views are looked up by hand with
 * findViewById rather than through annotations.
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

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.GongYiInfforActivity;
import com.misanix.shilian.bean.shouye.BenefitBean;

import java.util.List;

public class GongYiAdapter extends RecyclerView.Adapter<GongYiAdapter.MyHolder> implements View.OnClickListener {
    Context context;
    List<BenefitBean.ResultBean.PublicbenefitListBean> mlist;
    public GongYiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.gong_yi_adapter,null);
        return new MyHolder(view);
    }

    public void getDates(List<BenefitBean.ResultBean.PublicbenefitListBean>mlist){
        // Stores the list by reference without notifying the adapter, so rows already on screen
        // are not refreshed by this call.
        this.mlist=mlist;
    }
    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        if (mlist!=null){
            // The tag carries the project id to onClick, since one listener serves every row. The
            // String cast there expects getPb_id to yield a String.
            holder.mLinearLayout.setOnClickListener(this);
            holder.mLinearLayout.setTag(mlist.get(position).getPb_id());
            Glide.with(context).load(mlist.get(position).getCover()).into(holder.titleImageView);
            // The target amount is shown in 万元, while the raised and remaining amounts use 元.
            holder.muBiaoTV.setText("目标"+ mlist.get(position).getTarget_money()+"万元公益资助金");
            holder.yiChouTv.setText("已筹备"+mlist.get(position).getNow_money()+"元");
            holder.haiChaTV.setText("还差"+mlist.get(position).getBalance()+"元");
        }

    }

    @Override
    public int getItemCount() {
        // Zero rows until getDates has supplied a list.
        return mlist != null ? mlist.size() : 0;
    }
    /**
     * Opens the detail screen of the tapped row's project ("publicbenefitId").
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.mGongYi_adapter_linearlayout:
                context.startActivity(new Intent(context, GongYiInfforActivity.class).putExtra("publicbenefitId", (String) view.getTag()));
                break;
            default:
                break;
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        LinearLayout mLinearLayout;
        ImageView titleImageView;
        TextView muBiaoTV;
        TextView yiChouTv;
        TextView haiChaTV;
        /**
         * Finds the five row views by id once per holder, so binding does not repeat the lookups.
         */
        public MyHolder(View itemView) {
            super(itemView);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.mGongYi_adapter_linearlayout);
            titleImageView = (ImageView) itemView.findViewById(R.id.mGongYi_adapter_img);
            muBiaoTV = (TextView) itemView.findViewById(R.id.mGongYi_adapter_muBiao_tv);
            yiChouTv = (TextView) itemView.findViewById(R.id.mGongYi_adapter_yiChou_tv);
            haiChaTV = (TextView) itemView.findViewById(R.id.mGongYi_adapter_haicha_tv);

        }
    }
}
