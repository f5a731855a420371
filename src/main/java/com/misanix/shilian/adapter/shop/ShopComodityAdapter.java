/*
 * Shows a list of shop goods as RecyclerView rows, each with a cover image, name and price, and
 * opens a goods detail screen when a row is tapped. The caller supplies the list through getDates,
 * getItemCount reports its size, and onBindViewHolder fills each MyHuolder. The MyHuolder view
 * fields are bound by ButterKnife when the holder is built.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.bean.shop.ShopGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class ShopComodityAdapter extends RecyclerView.Adapter<ShopComodityAdapter.MyHuolder> {
    Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before getDates is called. getDates then
     * stores the caller's list object itself, not a copy.
     */
    List<ShopGoodsBean.ResultBean> mDuoBaenList = new ArrayList<>();

    int count = 0;

    public ShopComodityAdapter(Context context) {
        this.context = context;
    }

    public void getDates(List<ShopGoodsBean.ResultBean> mDuoBaenList) {
        this.mDuoBaenList = mDuoBaenList;
    }

    @Override
    public MyHuolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With a null parent, the layout_* attributes on the row's root element are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.shop_shoye_commodity_layout, null, false);
        MyHuolder myHuolder = new MyHuolder(view);
        return myHuolder;
    }

    @Override
    public void onBindViewHolder(MyHuolder holder, final int position) {
        if (mDuoBaenList != null) {

            final ShopGoodsBean.ResultBean goodsBean = mDuoBaenList.get(position);
            if (goodsBean != null) {
                Glide.with(context).load(goodsBean.getGoods_cover()).into(holder.mShouCommodityImgIV);
                // The price is shown after a yuan sign, so a price of 12.5 reads ¥12.5.
                holder.mShopComodityJiaTV.setText("¥" + goodsBean.getGoods_price());
                holder.mShopComodityContentTV.setText(goodsBean.getGoods_name());

                //商品详情
                holder.mShouTuiJIanLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, GoodsDetailsActivity.class);
                        // When tapped, this reads the item from the list again at the position
                        // captured at bind time and passes its id as the goodsId extra.
                        intent.putExtra("goodsId", mDuoBaenList.get(position).getGoods_id());

                        context.startActivity(intent);
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return mDuoBaenList.size();
    }

    public class MyHuolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mShou_commodity_Img_IV)
        ImageView mShouCommodityImgIV;
        @BindView(R.id.mShop_comodity_Content_TV)
        TextView mShopComodityContentTV;
        @BindView(R.id.mShop_comodity_Jia_TV)
        TextView mShopComodityJiaTV;
        @BindView(R.id.mShou_tuiJIan_linearLayout)
        LinearLayout mShouTuiJIanLinearLayout;

        public MyHuolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
