/*
 * Shows a list of goods in a RecyclerView, each row with a cover image, current price and intro
 * text, and opens the goods detail screen when a row is tapped. The caller hands the list over
 * through getDates. The adapter keeps that reference and does not notify the view itself, so the
 * caller must trigger a refresh. Until a list is set the item count is zero, so no row is ever
 * bound without data.
 */
package com.misanix.shilian.adapter.shopping;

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

import com.squareup.picasso.Picasso;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.bean.shouye.ShouDuo4;

import java.util.List;

public class PaySucceedAdapter extends RecyclerView.Adapter<PaySucceedAdapter.MyHolder> {
    Context context;
   List<ShouDuo4.ResultBean> mlist;
    public PaySucceedAdapter(Context context) {
        this.context=context;
    }

   /**
    * Stores the caller's list by reference, so later changes to it show only after the caller
    * notifies the adapter.
    */
   public void getDates(List<ShouDuo4.ResultBean> list){
       mlist=list;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params declared on the row's XML root are
        // not applied to the row.
        View inflate = LayoutInflater.from(context).inflate(R.layout.pay_succeed_adapter_layout, null);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        if(mlist!=null) {
            // Picasso loads the cover asynchronously into the holder's image view, which may be a
            // recycled view from an earlier position.
            Picasso.with(context).load(mlist.get(position).getGo_cover()).into(holder.mShouTuiJianImgIV);
            holder.mShouTuiJianJiaTV.setText(mlist.get(position).getGo_now_price());
            holder.mShouTuiJianContentTV.setText(mlist.get(position).getGo_intro());
            // The id is captured in a final local so the listener opens this position's item. A
            // new listener is set on every bind, replacing the one left from the holder's previous
            // position.
            final String goodsId = mlist.get(position).getGo_id();
            holder.mShouTuiJIanLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives the goods id under the extra key goodsId.
                    Intent intent = new Intent(context, GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mlist!=null?mlist.size():0;
    }

    /**
     * Row holder whose four view fields are filled by ButterKnife from the inflated item view.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mShou_TuiJian_Img_IV)
        ImageView mShouTuiJianImgIV;
        @BindView(R.id.mShou_TuiJian_Content_TV)
        TextView mShouTuiJianContentTV;
        @BindView(R.id.mShou_TuiJian_Jia_TV)
        TextView mShouTuiJianJiaTV;
        @BindView(R.id.mShou_tuiJIan_linearLayout)
        LinearLayout mShouTuiJIanLinearLayout;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
