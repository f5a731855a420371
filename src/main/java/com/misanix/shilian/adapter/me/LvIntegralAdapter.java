/*
 * Adapter for a list of GetCouponBean.ResultBean coupons. getData replaces the backing list and
 * refreshes the view. getView recycles lv_integral_item rows through a ViewHolder stored in the
 * row's tag. It fills in the image, name, price, validity range, intro, a received-count progress
 * bar and the exchanged percentage.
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
import com.misanix.shilian.bean.me.GetCouponBean;

import java.util.ArrayList;
import java.util.List;

public class LvIntegralAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount is 0 before getData is called. getData replaces it by reference and
     * must not pass null.
     */
    List<GetCouponBean.ResultBean> listData = new ArrayList<>();
    private Context context;
    private int progress;

    public LvIntegralAdapter(Context context) {
        this.context = context;
    }

    public void getData(List<GetCouponBean.ResultBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the coupon bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and tags a new row only when no recycled view is given. Otherwise it takes the
        // holder from the recycled row's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_integral_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image is requested only when the image URL is non-empty.
        if (!TextUtils.isEmpty(listData.get(position).getCr_img())) {
            Glide.with(context).load(listData.get(position).getCr_img()).centerCrop().crossFade().into(holder.ivIntegral);
        } else {
            Glide.clear(holder.ivIntegral);
            holder.ivIntegral.setImageResource(R.drawable.ph_image);
        }
        holder.tvIntegralName.setText(listData.get(position).getCr_name());
        // The money value is shown with "元" appended, so "10" becomes "10元".
        holder.tvIntegralPrice.setText(listData.get(position).getCr_money() + "元");
        // Start and end times are joined with "~" as they come, with no date formatting.
        holder.tvIntegralDeadline.setText(listData.get(position).getCr_start_time() + "~" + listData.get(position).getCr_end_time());
        holder.tvIntegralAd.setText(listData.get(position).getCr_intro());
        // The maximum is the int total number, and the progress is the received-number string
        // parsed as an int. For example, a max of 100 and a received count of "30" fill 30% of the
        // bar. ProgressBar clamps progress above the max.
        holder.progressBar.setMax(listData.get(position).getTotal_number());
        holder.progressBar.setProgress(Integer.parseInt(listData.get(position).getCr_receive_number()));
        // Shows the percentage string after the fixed "已兑换" prefix.
        holder.tvPercentage.setText("已兑换" + listData.get(position).getPercentage());
        return convertView;
    }

    /**
     * Binds all nine row views once, when the row is inflated.
     */
    static class ViewHolder {
        @BindView(R.id.tv_integral_name)
        TextView tvIntegralName;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tv_percentage)
        TextView tvPercentage;
        @BindView(R.id.iv_integral)
        ImageView ivIntegral;
        @BindView(R.id.tv_integral_price)
        TextView tvIntegralPrice;
        @BindView(R.id.tv_integral_brief)
        TextView tvIntegralBrief;
        @BindView(R.id.tv_integral_deadline)
        TextView tvIntegralDeadline;
        @BindView(R.id.tv_integral_ad)
        TextView tvIntegralAd;
        @BindView(R.id.tv_integral_use)
        TextView tvIntegralUse;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
