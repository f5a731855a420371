/*
 * Each grid cell of gv_search_result_item shows one GoodsListBean: its cover through Glide, its
 * name and its current price after "¥" (go_now_price "9.9" shows "¥9.9"). A tap on the cell's
 * ll_search_result layout opens GoodsDetailsActivity with the goods id, and an empty id only shows
 * a toast.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.adapter.ListDataAdapter;
import com.misanix.shilian.bean.sort.SearchGoodsByKeyBean;
import com.misanix.shilian.util.CustomToast;

//搜索结果的adapter: 商品图片、名称、价格, 点击进入商品详情
public class SearchResultsAdapter extends ListDataAdapter<SearchGoodsByKeyBean.ResultBean.GoodsListBean> {

    /**
     * getData keeps the caller's list (SearchResultsActivity appends each page to it).
     */
    public SearchResultsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gv_search_result_item, parent, false);
            // Views are looked up once per new cell and kept as its tag, so recycled cells skip
            // findViewById.
            holder = new ViewHolder();
            holder.llSearchResult = (LinearLayout) convertView.findViewById(R.id.ll_search_result);
            holder.ivGoodsCover = (ImageView) convertView.findViewById(R.id.iv_goods_cover);
            holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.tvGoodsPrice = (TextView) convertView.findViewById(R.id.tv_goods_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Captured for this bind, so the click handler set below opens the goods shown in this
        // cell.
        final SearchGoodsByKeyBean.ResultBean.GoodsListBean bean = listData.get(position);
        // Loaded with no empty check or placeholder; the new request replaces whatever Glide had
        // pending for this reused ImageView.
        Glide.with(mContext).load(bean.getGo_cover()).into(holder.ivGoodsCover);
        holder.tvGoodsName.setText(bean.getGo_name());
        holder.tvGoodsPrice.setText("¥" + bean.getGo_now_price());
        // A fresh listener is set on every bind, so a recycled cell never keeps the previous
        // goods' listener.
        holder.llSearchResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goodsId = bean.getGo_id();
                if (goodsId != null && !goodsId.isEmpty()) {
                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                    // GoodsDetailsActivity reads the id under "goodsId".
                    intent.putExtra("goodsId", goodsId);
                    mContext.startActivity(intent);
                } else {
                    CustomToast.showToast(mContext, "未获得商品id", 2000);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        LinearLayout llSearchResult;
        ImageView ivGoodsCover;//商品图片
        TextView tvGoodsName;//商品名称
        TextView tvGoodsPrice;//商品价格
    }
}
