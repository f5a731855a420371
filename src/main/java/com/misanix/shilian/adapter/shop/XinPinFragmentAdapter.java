/*
 * Shows one row per new-goods date, each with a date heading and a two-column grid of that date's
 * goods. onBindViewHolder builds a fresh FullyGridLayoutManager and
 * XinPianGridLayoutManagerAdapter for every bound row and feeds the adapter that row's go_list.
 * The nested grid is therefore rebuilt on each bind rather than reused.
 */
package com.misanix.shilian.adapter.shop;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.shilian.R;
import com.misanix.shilian.bean.shop.ShopNewGooodsBean;
import com.misanix.shilian.util.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class XinPinFragmentAdapter extends RecyclerView.Adapter<XinPinFragmentAdapter.MyHolder> {
    Context context;
    List<ShopNewGooodsBean.ResultBean> mList = new ArrayList<>();

    public XinPinFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference without notifying; callers must call notifyDataSetChanged
     * for the rows to refresh.
     */
    public void getDates(List<ShopNewGooodsBean.ResultBean> mList) {
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xin_pin_fragment_adapter_layout, null);
        MyHolder vh = new MyHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // With a null list nothing is bound, yet getItemCount still reports three rows, which keep
        // their inflated content.
        if (mList != null) {
            FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(context, 2);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            holder.xinPianAdapterRecylerView.setLayoutManager(gridLayoutManager);
            XinPianGridLayoutManagerAdapter xinPianGridLayoutManagerAdapter = new XinPianGridLayoutManagerAdapter(context);
            xinPianGridLayoutManagerAdapter.getDates(mList.get(position).getGo_list());
            holder.xinPianAdapterRecylerView.setAdapter(xinPianGridLayoutManagerAdapter);
            // The heading joins the row's date text with a fixed suffix; a null date prints as
            // "null" through string concatenation.
            holder.xinPinAdapterTimeTv.setText(mList.get(position).getDate() + "本店上新品");
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 3;
    }

    /**
     * ButterKnife.bind fills the two annotated fields from itemView, matching them by resource id.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xinPin_adapter_time_tv)
        TextView xinPinAdapterTimeTv;
        @BindView(R.id.xinPian_adapter_recylerView)
        RecyclerView xinPianAdapterRecylerView;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
