/*
 * Shows a shop's goods as RecyclerView cards with cover, name, price, review count and
 * positive-review rate, and opens GoodsDetailsActivity when a card is tapped. getDates swaps in a
 * new list, and onBindViewHolder reads the bean at each position into a MyHuolder whose views are
 * filled by ButterKnife. A null list gives zero items.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.bean.shop.ShopGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class AllComodityAdapter extends RecyclerView.Adapter<AllComodityAdapter.MyHuolder> {

    Context context;
    /**
     * Starts as an empty list, so the RecyclerView shows nothing until getDates is called.
     */
    List<ShopGoodsBean.ResultBean> mDuoBaenList = new ArrayList<>();

    public AllComodityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the reference without notifying the RecyclerView, so the caller must trigger a
     * refresh for the new list to appear. A null list is accepted, and getItemCount then returns
     * 0.
     */
    public void getDates(List<ShopGoodsBean.ResultBean> arr) {
        mDuoBaenList = arr;
    }

    @Override
    public MyHuolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.all_commodity_layout, null);
        AllComodityAdapter.MyHuolder myHuolder = new AllComodityAdapter.MyHuolder(view);
        return myHuolder;
    }

    @Override
    public void onBindViewHolder(MyHuolder holder, final int position) {
        // Matches getItemCount, which reports 0 for a null list, so this branch is reached only
        // when the list exists.
        if (mDuoBaenList != null) {
            ShopGoodsBean.ResultBean shou4 = mDuoBaenList.get(position);
            // A null entry is skipped, and nothing is set for that position.
            if (shou4!=null){
                // Glide loads the cover asynchronously into the card's image view.
                Glide.with(context).load(shou4.getGoods_cover()).into(holder.mShouCommodityImgIV);
                holder.mShopComodityJiaTV.setText("¥" + shou4.getGoods_price());//商品的价格
                holder.mShopComodityContentTV.setText(shou4.getGoods_name());//商品的名字
                holder.mShopComodityPingLunTV.setText(shou4.getGoods_evaluate_number());//评论的数量
                holder.mShopComodityHaoPingTV.setText(shou4.getGoods_evaluate_proportion());//好评率

                // The listener is replaced on every bind, so a recycled card opens the goods at
                // its current position.
                holder.mShouTuiJIanLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, GoodsDetailsActivity.class);
                        // The id is read from the list when the click happens and is passed under
                        // the key "goodsId".
                        intent.putExtra("goodsId",mDuoBaenList.get(position).getGoods_id());
                        context.startActivity(intent);
                    }
                });
            }

            }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, e.g. after getDates(null), instead of throwing.
        return mDuoBaenList != null ? mDuoBaenList.size() : 0;
    }

    public class MyHuolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mShou_commodity_Img_IV)
        ImageView mShouCommodityImgIV;//商品的图片
        @BindView(R.id.mShop_comodity_Content_TV)
        TextView mShopComodityContentTV;//商品的名字
        @BindView(R.id.mReXiao_adapter_relativeLayout)
        RelativeLayout mReXiaoAdapterRelativeLayout;//能推广的图片文字的相对布局
        @BindView(R.id.mShop_comodity_Jia_TV)
        TextView mShopComodityJiaTV;//商品的价格
        @BindView(R.id.mShop_comodity_song_TV)
        TextView mShopComoditySongTV;//商品的赠送积分
        @BindView(R.id.mShop_comodity_pingLun_TV)
        TextView mShopComodityPingLunTV;//评论数量
        @BindView(R.id.mShop_comodity_haoPing_TV)
        TextView mShopComodityHaoPingTV;//好评率
        @BindView(R.id.mShou_tuiJIan_linearLayout)
        LinearLayout mShouTuiJIanLinearLayout;//每个条目的线性布局

        public MyHuolder(View itemView) {
            super(itemView);
            // Throws if the card layout is missing any of the bound ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
