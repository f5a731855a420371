/*
 * Adapter of the favourite shops (ShopCollectionActivity). Each lv_shop_collection_item row shows
 * the shop's logo and name. In edit mode (bian(true)) a check box shows on every row; ticking it
 * marks the bean and reports getCheck(position, checked) to the activity. Outside edit mode a tap
 * on the row opens the shop.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shop.ShopActivity;
import com.misanix.shilian.bean.shouye.me.ShopCollectionBean;

/**
 * 店铺收藏的适配器
 */
public class ShopCollectionAdapter extends CheckListAdapter<ShopCollectionBean.ResultBean> {

    public ShopCollectionAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder is stored in the tag of a newly inflated row and read back when the row is
        // recycled, so the three views are looked up only once.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_shop_collection_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so that the click listener below reads this row's shop, not whichever shop the
        // view shows later.
        final ShopCollectionBean.ResultBean shop = listData.get(position);
        holder.tvShopName.setText(shop.getShop_name());
        String shop_logo = shop.getShop_logo();
        // A null or empty logo URL skips Glide and shows the placeholder instead.
        if (shop_logo != null && !shop_logo.isEmpty()) {
            Glide.with(mContext).load(shop_logo).crossFade().into(holder.ivShopLogo);
        } else {
            // Cancels a pending logo load for the shop this view showed before, so it cannot
            // overwrite the placeholder.
            Glide.clear(holder.ivShopLogo);
            holder.ivShopLogo.setImageResource(R.drawable.ph_image);
        }

        // Takes the tick from the bean, so a recycled row shows this shop's state and not the
        // previous one's.
        bindCheck(holder.cbShop, position, shop.isCheke());

        // Set on every bind, replacing the listener of the shop this view showed before, so a tap
        // opens the shop now on screen.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShow is read at tap time, so in edit mode a row tap does nothing and only the
                // check box acts; switching mode needs no rebinding for this check.
                if (!isShow) {
                    Intent intent = new Intent(mContext, ShopActivity.class);
                    intent.putExtra("ShopID", shop.getShop_id());
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * The tick stays in the bean, and getView reads it back through isCheke when the row is
     * redrawn.
     */
    @Override
    protected void setCheke(ShopCollectionBean.ResultBean shop, boolean checked) {
        shop.setCheke(checked);
    }

    /**
     * Views of one lv_shop_collection_item row, bound once by ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.cb_shop)
        CheckBox cbShop;
        @BindView(R.id.iv_shop_logo)
        ImageView ivShopLogo;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
