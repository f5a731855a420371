/*
 * Shows a vlayout section of recommended goods. Each row gets a cover image loaded with Picasso, a
 * current price and an intro text, and tapping a row opens GoodsDetailsActivity. The number of
 * rows follows the size of the data list; the constructor's count is stored but does not decide
 * it. getDates only swaps the list reference, so the caller must refresh the adapter afterwards.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.squareup.picasso.Picasso;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.bean.shouye.ShouDuo4;

import java.util.ArrayList;
import java.util.List;

public class ShouTuiJianAdapter extends DelegateAdapter.Adapter<ShouTuiJianAdapter.MyHuolder> {
    int count = 0;
    Context context;
    LayoutHelper layoutHelper;
    /**
     * Starts as an empty list, so getItemCount reports zero rows before any data arrives.
     */
    List<ShouDuo4.ResultBean> mDuoBaenList = new ArrayList<>();
    RecyclerView.LayoutParams layoutParams;

    public ShouTuiJianAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull RecyclerView.LayoutParams layoutParams) {
        this.context = context;
        this.layoutParams = layoutParams;
        this.layoutHelper = layoutHelper;
        this.count = count;
    }

    public ShouTuiJianAdapter(Context context, LayoutHelper layoutHelper, int count) {
        // -1 is a MATCH_PARENT width and 300 is the height in pixels.
        this(context, layoutHelper, count, new RecyclerView.LayoutParams(-1, 300));
    }

    /**
     * Keeps the caller's list by reference; later edits to it appear on the next bind but do not
     * notify RecyclerView.
     */
    public void getDates(List<ShouDuo4.ResultBean> mDuoBaenList) {
        this.mDuoBaenList = mDuoBaenList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyHuolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shou_tuijian_layout, parent, false);
        return new MyHuolder(view);
    }

    @Override
    public void onBindViewHolder(MyHuolder holder, int position) {
        // Each row reads the element at its own position, and the size-based count keeps that
        // position in range.
        if (mDuoBaenList != null) {
            // Picasso loads the image asynchronously, so the picture may appear after the price
            // and intro text.
            Picasso.with(context).load(mDuoBaenList.get(position).getGo_cover()).into(holder.mShou_TuiJian_Img_IV);
            holder.mShou_TuiJian_Jia_TV.setText(mDuoBaenList.get(position).getGo_now_price());
            holder.mShou_TuiJian_Content_TV.setText(mDuoBaenList.get(position).getGo_intro());
            holder.mShou_tuiJIan_linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The intent carries no extras, so the detail screen receives nothing about
                    // which row was tapped.
                    Intent intent = new Intent(context, GoodsDetailsActivity.class);
                    context.startActivity(intent);
                }
            });

        }

    }

        @Override
    public int getItemCount() {
        // Driven by the list rather than count, so there are never more rows than data elements.
        return mDuoBaenList.size();
    }

    public class MyHuolder extends RecyclerView.ViewHolder {
        TextView mShou_TuiJian_Content_TV;
        TextView mShou_TuiJian_Jia_TV;
        ImageView mShou_TuiJian_Img_IV;
        LinearLayout mShou_tuiJIan_linearLayout;

        public MyHuolder(View itemView) {
            super(itemView);
            mShou_TuiJian_Content_TV = (TextView) itemView.findViewById(R.id.mShou_TuiJian_Content_TV);
            mShou_TuiJian_Jia_TV = (TextView) itemView.findViewById(R.id.mShou_TuiJian_Jia_TV);
            mShou_TuiJian_Img_IV = (ImageView) itemView.findViewById(R.id.mShou_TuiJian_Img_IV);
            mShou_tuiJIan_linearLayout = (LinearLayout) itemView.findViewById(R.id.mShou_tuiJIan_linearLayout);
        }
    }

}
