/*
 * Adapter for a grid of IntegralGoodsBean.ResultBean items. getData swaps in a new list and
 * refreshes the grid. getView reuses recycled gv_integral_item rows through a ViewHolder kept in
 * each row's tag. It then fills the row's cover image, price, exchanged text and progress bar from
 * the bean at that position.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.IntegralGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class GvIntegralAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount returns 0 before data arrives. getData replaces it by reference and
     * must not be given null, because getCount calls size() on it.
     */
    List<IntegralGoodsBean.ResultBean> listData = new ArrayList<>();
    private Context context;
    /**
     * Reassigned on every getView call, so it is only meaningful during the call in progress.
     */
    private ViewHolder holder;

    public GvIntegralAdapter(Context context) {
        this.context = context;
    }

    public void getData(List<IntegralGoodsBean.ResultBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the bean. Callers that need the item must index
        // listData themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // stored in the tag. Otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gv_integral_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide is asked to load only when the cover URL is non-empty.
        if (!TextUtils.isEmpty(listData.get(position).getGo_cover())) {
            Glide.with(context).load(listData.get(position).getGo_cover()).centerCrop().crossFade().into(holder.ivIntegral);
        } else {
            Glide.clear(holder.ivIntegral);
            holder.ivIntegral.setImageResource(R.drawable.ph_image);
        }
        holder.tvIntegralGoodsPrice.setText(listData.get(position).getGo_now_price());
        holder.tvIntegralOut.setText("已兑换" + listData.get(position).getProportion());
        // The total number goes through String.valueOf before parseInt, and the sale volume must
        // also be a decimal integer string. For example, a total of 200 and a sale volume of "50"
        // fill a quarter of the bar.
        holder.progressBar.setMax(Integer.parseInt(String.valueOf(listData.get(position).getTotal_number())));
        holder.progressBar.setProgress(Integer.parseInt(listData.get(position).getGo_sale_volume()));
        return convertView;
    }

    /**
     * Binds the row's five views once, when the row is first inflated.
     */
    static class ViewHolder {
        @BindView(R.id.iv_integral)
        ImageView ivIntegral;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.iv_integral_yellow)
        ImageView ivIntegralYellow;
        @BindView(R.id.tv_integral_goods_price)
        TextView tvIntegralGoodsPrice;
        @BindView(R.id.tv_integral_out)
        TextView tvIntegralOut;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
