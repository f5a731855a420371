/*
 * Renders the goods of a settlement page as rows with cover image, name, spec values, quantity and
 * price. The list is set through getDates and held by reference. getItemCount returns zero until
 * then, so no row is bound without data. Glide loads each cover into the row's image view, while
 * the texts are filled straight from the GoodsListBean at that position.
 */
package com.misanix.shilian.adapter.shopping;

import android.content.Context;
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
import com.misanix.shilian.bean.shapping.SettleAccountPageBean;

import java.util.List;

public class SettleAccuntsPagerCommodityAdapter extends RecyclerView.Adapter<SettleAccuntsPagerCommodityAdapter.MyHolder> {
    Context context;
    List<SettleAccountPageBean.ResultBean.GoodsListBeanX.GoodsListBean> mlist;
    public SettleAccuntsPagerCommodityAdapter(Context context) {
     this.context=context;
    }

      /**
       * Stores the list by reference without notifying the view; the caller must refresh the
       * adapter afterwards.
       */
      public void getDates(List<SettleAccountPageBean.ResultBean.GoodsListBeanX.GoodsListBean> list){
       mlist=list;
      }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the row root's XML layout params are not applied.
        View inflate = LayoutInflater.from(context).inflate(R.layout.settle_accounts_page_commodity_layout_layout, null);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        if(mlist!=null) {
            // The bean is read once and reused for every field of this row.
            SettleAccountPageBean.ResultBean.GoodsListBeanX.GoodsListBean goodsListBean = mlist.get(position);
            Glide.with(context).load(goodsListBean.getGoods_cover()).into(holder.mJieSuanCommodityImgIv);
            holder.mjieSuanComodityNameTv.setText(goodsListBean.getGoods_name());
            // Size and colour are filled only when the spec list has at least two entries; with
            // zero or one entry, both texts are cleared. A null spec list
            // throws.
            if(1<goodsListBean.getGoods_spec().size()) {
                // The first spec entry goes to the size text and the second to the colour text;
                // further entries are not shown. Each entry is cast to CharSequence, so an entry
                // of another type throws ClassCastException.
                holder.mJieSuanComomditySizeTv.setText((CharSequence) goodsListBean.getGoods_spec().get(0));
                holder.mJieSuanComomdityColorTv.setText((CharSequence) goodsListBean.getGoods_spec().get(1));
            } else {
                holder.mJieSuanComomditySizeTv.setText("");
                holder.mJieSuanComomdityColorTv.setText("");
            }
            // The quantity is prefixed with x, so a number of 3 shows as x3.
            holder.mJieSuanComomdityCuntTv.setText("x"+goodsListBean.getGoods_number());
            holder.mJieSuanCommodityPriceTv.setText(goodsListBean.getGoods_price());
        }
    }

    @Override
    public int getItemCount() {
        return mlist!=null?mlist.size():0;
    }

    /**
     * Row holder whose seven view fields are filled by ButterKnife from the inflated item view.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mJieSuan_commodity_img_iv)
        ImageView mJieSuanCommodityImgIv;
        @BindView(R.id.mjieSuan_comodity_name_tv)
        TextView mjieSuanComodityNameTv;
        @BindView(R.id.mJieSuan_comomdity_size_tv)
        TextView mJieSuanComomditySizeTv;
        @BindView(R.id.mJieSuan_comomdity_color_tv)
        TextView mJieSuanComomdityColorTv;
        @BindView(R.id.mJieSuan_comomdity_cunt_tv)
        TextView mJieSuanComomdityCuntTv;
        @BindView(R.id.mJieSuan_comodity_attributes_linearLayout)
        RelativeLayout mJieSuanComodityAttributesLinearLayout;
        @BindView(R.id.mJieSuan_commodity_price_tv)
        TextView mJieSuanCommodityPriceTv;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
