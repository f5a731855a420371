/*
 * Fills the recommended-goods grid. Each row shows one entry's cover picture loaded with Picasso,
 * its current price and its intro, and a tap opens the goods detail screen with that entry's id.
 * Data arrives through getInffoerDates, which replaces the list that binding, counting and the tap
 * handler all read. MyHolder looks up its four views by id once, when the row is created, so
 * binding only has to set content.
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

import com.squareup.picasso.Picasso;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.bean.shouye.ShouDuo4;

import java.util.ArrayList;
import java.util.List;

public class TuiJianCommodityAdapter  extends RecyclerView.Adapter<TuiJianCommodityAdapter.MyHolder> {
    Context context;
    List<ShouDuo4.ResultBean> mDuoBaenList=new ArrayList<>();
    /**
     * Stores the given list itself; rows reflect it after the next rebind.
     */
    public void getInffoerDates(List<ShouDuo4.ResultBean> mDuoBaenList){
        this.mDuoBaenList=mDuoBaenList;
    }
    public TuiJianCommodityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.shou_tuijian_layout,null);
        MyHolder holder=new MyHolder(view);

        return holder;
    }
    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        if (mDuoBaenList!=null){
            //加载商品图片
            Picasso.with(context).load(mDuoBaenList.get(position).getGo_cover()).into(holder.mShou_TuiJian_Img_IV);
            // Uses the current price rather than go_price as the offer list does, so a value of 8
            // shows as "¥8".
            holder.mShou_TuiJian_Jia_TV.setText("¥"+mDuoBaenList.get(position).getGo_now_price()+"");
            holder.mShou_TuiJian_Content_TV.setText(mDuoBaenList.get(position).getGo_intro());
            //设置点击事件
           holder.mShou_tuiJIan_linearLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   Intent intent=new Intent(context, GoodsDetailsActivity.class);
                   // The entry is read at tap time through the position captured when the row was
                   // bound, and its id is passed under the key "goodsId".
                   intent.putExtra("goodsId",mDuoBaenList.get(position).getGo_id());
                   context.startActivity(intent);
               }
           });
        }
    }

    @Override
    public int getItemCount() {
        return mDuoBaenList.size();
    }
    public class MyHolder extends RecyclerView.ViewHolder{
        TextView  mShou_TuiJian_Content_TV,mShou_TuiJian_Jia_TV;
        ImageView mShou_TuiJian_Img_IV;
        LinearLayout mShou_tuiJIan_linearLayout;

        /**
         * The lookups run once per created holder, and RecyclerView reuses holders, so
         * onBindViewHolder does not need to repeat them.
         */
        public MyHolder(View itemView) {
            super(itemView);
            mShou_TuiJian_Content_TV=itemView.findViewById(R.id.mShou_TuiJian_Content_TV);
            mShou_TuiJian_Jia_TV=itemView.findViewById(R.id.mShou_TuiJian_Jia_TV);
            mShou_TuiJian_Img_IV=itemView.findViewById(R.id.mShou_TuiJian_Img_IV);
            mShou_tuiJIan_linearLayout=itemView.findViewById(R.id.mShou_tuiJIan_linearLayout);
        }
    }


}
