/*
 * Shows the recommended goods of the details page in a horizontal RecyclerView; each item shows
 * the cover via Glide, the name and the "¥" price. getData swaps in the caller's list and redraws
 * everything. onCreateViewHolder sizes each item to a third of the width given at construction. A
 * tap reports the holder's current adapter position to the listener set with
 * setOnItemClickListener.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.shouye.GoodsDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页的横向推荐商品: three items fill the screen width; a tap goes to the listener with the
 * item's position.
 */
public class TuiJianGoodsAdapter extends RecyclerView.Adapter<TuiJianGoodsAdapter.MyHolder> {
    private Context context;
    private int screenWidth;
    /**
     * Empty until getData is called, so a RecyclerView attached earlier shows nothing. getData may
     * also store null, which getItemCount treats as no items.
     */
    private List<GoodsDetailsBean.ResultBean.RecommendGoodsBean> listData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public TuiJianGoodsAdapter(Context context, int screenWidth) {
        this.context = context;
        this.screenWidth = screenWidth;
    }

    public void getData(List<GoodsDetailsBean.ResultBean.RecommendGoodsBean> listData) {
        // The caller's list itself is kept, so later changes to it show only after another notify
        // call.
        this.listData = listData;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_tui_jian_goods_item, parent, false);
        // 每个条目占屏幕宽度的三分之一
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Integer division: a 1080 px screen gives 360 px items, and 1081 px also gives 360,
        // leaving 1 px spare.
        params.width = screenWidth / 3;
        view.setLayoutParams(params);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        GoodsDetailsBean.ResultBean.RecommendGoodsBean bean = listData.get(position);
        Glide.with(context).load(bean.getGoods_cover()).into(holder.ivTuiJianGoods);
        holder.tvTuiJianName.setText(bean.getGoods_name());
        holder.tvTuiJianPrice.setText("¥" + bean.getGoods_price());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing.
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at tap time, so it follows later inserts or
                    // removals. It can be RecyclerView.NO_POSITION (-1) while an update is
                    // pending.
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData != null ? listData.size() : 0;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView ivTuiJianGoods;
        TextView tvTuiJianName;
        TextView tvTuiJianPrice;

        public MyHolder(View itemView) {
            super(itemView);
            ivTuiJianGoods = (ImageView) itemView.findViewById(R.id.iv_tui_jian_goods);
            tvTuiJianName = (TextView) itemView.findViewById(R.id.tv_tui_jian_name);
            tvTuiJianPrice = (TextView) itemView.findViewById(R.id.tv_tui_jian_price);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
