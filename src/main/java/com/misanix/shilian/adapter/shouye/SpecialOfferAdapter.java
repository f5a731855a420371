/*
 * Shows a list of offer goods as RecyclerView rows and opens a goods detail screen when a row is
 * tapped. Callers pass the list through getDates. Each row is inflated, MyHolder binds its views
 * with ButterKnife, and onBindViewHolder fills the image, name, intro and price from the list
 * entry at that position. Binding, counting and the click handler all read the same list field, so
 * a null list gives zero rows and skips binding.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.bean.shouye.SpecialOfferBean;

import java.util.ArrayList;
import java.util.List;

/**
 *商品的适配器
 */
public class SpecialOfferAdapter extends RecyclerView.Adapter<SpecialOfferAdapter.MyHolder> {
    Context context;
    List<SpecialOfferBean.ResultBean.GoodsListBean>mlist=new ArrayList<>();
    public SpecialOfferAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear once rows
     * are rebound.
     */
    public void getDates(List<SpecialOfferBean.ResultBean.GoodsListBean>mlist){
        this.mlist=mlist;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.special_offer_adapter_layout,null);
        MyHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
         if (mlist!=null){
             Glide.with(context).load(mlist.get(position).getGo_cover()).into(holder.mSpecialAdapterImag);
             holder.mSpecialAdapterNameTv.setText(mlist.get(position).getGo_name());
             holder.mSpecialAdapterContentTv.setText(mlist.get(position).getGo_intro());
             // Prefixes the yuan sign and turns the value into text, so a price of 12.5 shows as
             // "¥12.5".
             holder.mSpecialAdapterPriceTv.setText("¥"+mlist.get(position).getGo_price()+"");

             //设置点击事件
             holder.mSpecialAdapterRelativeLayout.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     Intent intent=new Intent(context, GoodsDetailsActivity.class);
                     // The entry is read when the row is tapped, not when it is bound, and its id
                     // is passed under the key "goodsId" to the detail screen.
                     intent.putExtra("goodsId",mlist.get(position).getGo_id());
                     context.startActivity(intent);
                 }
             });
         }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mlist!=null?mlist.size():0;
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mSpecial_adapter_imag)
        ImageView mSpecialAdapterImag;
        @BindView(R.id.mSpecial_adapter_name_tv)
        TextView  mSpecialAdapterNameTv;
        @BindView(R.id.mSpecial_adapter_content_tv)
        TextView  mSpecialAdapterContentTv;
        @BindView(R.id.mSpecial_adapter_price_tv)
        TextView  mSpecialAdapterPriceTv;
        @BindView(R.id.mSpecial_adapter_relativeLayout)
        RelativeLayout mSpecialAdapterRelativeLayout;



        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
