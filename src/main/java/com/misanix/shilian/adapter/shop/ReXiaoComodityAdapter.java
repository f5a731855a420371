/*
 * Shows a short list of goods as RecyclerView cards with cover, name and price, and opens
 * GoodsDetailsActivity when a card is tapped. getDates swaps in a new list without notifying.
 * onBindViewHolder loads the cover with Picasso and fills the two texts of a MyHuolder, whose
 * views are found once with findViewById. A null list gives zero items.
 */
package com.misanix.shilian.adapter.shop;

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
import com.misanix.shilian.bean.shop.ShopGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class ReXiaoComodityAdapter extends RecyclerView.Adapter<ReXiaoComodityAdapter.MyHuolder> {

    Context context;
    List<ShopGoodsBean.ResultBean> mDuoBaenList = new ArrayList<>();

    public ReXiaoComodityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list and does not call notifyDataSetChanged, so the caller must refresh the
     * RecyclerView after calling this. A null list is allowed and gives a count of 0.
     */
    public void getDates(List<ShopGoodsBean.ResultBean> arr) {
        mDuoBaenList = arr;
    }

    @Override
    public MyHuolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's root layout parameters take
        // effect. Attaching the view is left to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.shou_tuijian_layout, parent, false);
        MyHuolder myHuolder = new MyHuolder(view);
        return myHuolder;
    }


    @Override
    public void onBindViewHolder(MyHuolder holder, final int position) {
        if (mDuoBaenList != null) {
            // Picasso fetches the cover asynchronously and sets it on the image view when it
            // arrives.
            Picasso.with(context).load(mDuoBaenList.get(position).getGoods_cover()).into(holder.mShou_TuiJian_Img_IV);//商品的图片
            holder.mShou_TuiJian_Jia_TV.setText("¥" + mDuoBaenList.get(position).getGoods_price());//商品的价格
            holder.mShou_TuiJian_Content_TV.setText(mDuoBaenList.get(position).getGoods_name());//商品的名字

            // A new listener is set on each bind, so a reused card follows its current position.
            holder.mShou_tuiJIan_linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GoodsDetailsActivity.class);
                    // The id is read from the list at click time and sent under the key "goodsId",
                    // the same key AllComodityAdapter uses.
                    intent.putExtra("goodsId",mDuoBaenList.get(position).getGoods_id());
                    context.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null, so onBindViewHolder is not called in that case.
        return mDuoBaenList != null ? mDuoBaenList.size() : 0;
    }

    public class MyHuolder extends RecyclerView.ViewHolder {
        TextView mShou_TuiJian_Jia_TV;//商品的价格
        TextView mShou_TuiJian_Content_TV;//商品的名字
        ImageView mShou_TuiJian_Img_IV;//商品的图片
        LinearLayout mShou_tuiJIan_linearLayout;//每个条目的布局

        /**
         * Each lookup runs once per holder, not once per bind. findViewById returns null for an id
         * that is not in the layout, and that field then fails when it is first used in
         * onBindViewHolder.
         */
        public MyHuolder(View itemView) {
            super(itemView);
            mShou_TuiJian_Content_TV = (TextView) itemView.findViewById(R.id.mShou_TuiJian_Content_TV);
            mShou_TuiJian_Jia_TV = (TextView) itemView.findViewById(R.id.mShou_TuiJian_Jia_TV);
            mShou_TuiJian_Img_IV = (ImageView) itemView.findViewById(R.id.mShou_TuiJian_Img_IV);
            mShou_tuiJIan_linearLayout = (LinearLayout) itemView.findViewById(R.id.mShou_tuiJIan_linearLayout);
        }
    }
}
