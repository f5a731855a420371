package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.bean.sort.SearchGoodsByKeyBean;
import com.misanix.shilian.util.CustomToast;

import java.util.ArrayList;
import java.util.List;

//搜索结果的adapter: 商品图片、名称、价格, 点击进入商品详情
public class SearchResultsAdapter extends BaseAdapter {
    private Context context;
    private List<SearchGoodsByKeyBean.ResultBean.GoodsListBean> listData = new ArrayList<>();

    public SearchResultsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list (SearchResultsActivity appends each page to it) and redraws.
     */
    public void getData(List<SearchGoodsByKeyBean.ResultBean.GoodsListBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData != null ? listData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gv_search_result_item, parent, false);
            holder = new ViewHolder();
            holder.llSearchResult = (LinearLayout) convertView.findViewById(R.id.ll_search_result);
            holder.ivGoodsCover = (ImageView) convertView.findViewById(R.id.iv_goods_cover);
            holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.tvGoodsPrice = (TextView) convertView.findViewById(R.id.tv_goods_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SearchGoodsByKeyBean.ResultBean.GoodsListBean bean = listData.get(position);
        Glide.with(context).load(bean.getGo_cover()).into(holder.ivGoodsCover);
        holder.tvGoodsName.setText(bean.getGo_name());
        holder.tvGoodsPrice.setText("¥" + bean.getGo_now_price());
        holder.llSearchResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goodsId = bean.getGo_id();
                if (goodsId != null && !goodsId.isEmpty()) {
                    Intent intent = new Intent(context, GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    context.startActivity(intent);
                } else {
                    CustomToast.showToast(context, "未获得商品id", 2000);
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
