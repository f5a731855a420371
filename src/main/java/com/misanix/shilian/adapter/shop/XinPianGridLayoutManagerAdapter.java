/*
 * Lists new goods in a RecyclerView using the general commodity row layout. Each row shows a cover
 * image, name and price, and tapping it opens the goods detail screen. getDates hands in the item
 * list from a ShopNewGooodsBean result, and getItemCount reports its size. onBindViewHolder hides
 * one section of the row and fills the rest from the item at that position.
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
import com.misanix.shilian.bean.shop.ShopNewGooodsBean;

import java.util.ArrayList;
import java.util.List;

public class XinPianGridLayoutManagerAdapter extends RecyclerView.Adapter<XinPianGridLayoutManagerAdapter.MyHolder> {

    /**
     * Empty until getDates replaces it with the caller's own list object. Changes the caller makes
     * to that list are therefore seen by the next size and bind calls.
     */
    List<ShopNewGooodsBean.ResultBean.GoListBean> mList = new ArrayList<>();
    Context context;

    public XinPianGridLayoutManagerAdapter(Context context) {
        this.context = context;
    }

    public void getDates(List<ShopNewGooodsBean.ResultBean.GoListBean> mList) {
           this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_* attributes on the row's root element are not resolved
        // against the RecyclerView.
        View vew = LayoutInflater.from(context).inflate(R.layout.all_commodity_layout, null);
        MyHolder myHolder = new MyHolder(vew);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final  int position) {
        if(mList !=null){
         final   ShopNewGooodsBean.ResultBean.GoListBean goodsBean = mList.get(position);

            //隐藏热销排行数据
            holder.mReXiaoAdapterRelativeLayout.setVisibility(View.GONE);
            // The section above is hidden even for a null item. A null item leaves the image,
            // price and name from whatever the holder last displayed.
            if(goodsBean !=null){
                Glide.with(context).load(mList.get(position).getGoods_cover()).into(holder.mShouCommodityImgIV);
                // The price follows a yuan sign, so 8 shows as ¥8.
                holder.mShopComodityJiaTV.setText("¥"+mList.get(position).getGoods_price());
                holder.mShopComodityContentTV.setText(mList.get(position).getGoods_name());

                //商品详情
                holder.mShouTuiJIanLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent  = new Intent(context, GoodsDetailsActivity.class);
                        // Looks the item up again at the bound position when tapped, so the id
                        // comes from whatever the list holds at that index at click time.
                        intent.putExtra("goodsId",mList.get(position).getGoods_id());
                        context.startActivity(intent);
                    }
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.mShou_commodity_Img_IV)
        ImageView mShouCommodityImgIV;
        @BindView(R.id.mShop_comodity_Content_TV)
        TextView mShopComodityContentTV;
        @BindView(R.id.mShop_comodity_Jia_TV)
        TextView mShopComodityJiaTV;
        @BindView(R.id.mShop_comodity_song_TV)
        TextView mShopComoditySongTV;
        @BindView(R.id.mShop_comodity_pingLun_TV)
        TextView mShopComodityPingLunTV;
        @BindView(R.id.mShop_comodity_haoPing_TV)
        TextView mShopComodityHaoPingTV;
        @BindView(R.id.mReXiao_adapter_relativeLayout)
        RelativeLayout mReXiaoAdapterRelativeLayout;
        @BindView(R.id.mShou_tuiJIan_linearLayout)
        LinearLayout mShouTuiJIanLinearLayout;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
