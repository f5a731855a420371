/*
 * Base for goods rows with an image, name, price and edit-mode check box. getView inflates or
 * reuses a row, keeps its views in a ViewHolder tag and hands the row's item to the subclass's
 * show, which picks the bean's fields and calls the shared six-argument show. That one fills the
 * texts, loads or clears the image and ends with bindCheck from CheckListAdapter.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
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

/**
 * 可勾选的商品行(足迹、商品收藏):图片、名称、价格
 */
public abstract class GoodsCheckAdapter<T> extends CheckListAdapter<T> {
    /**
     * Layout inflated for new rows; it must contain the four ids that ViewHolder binds.
     */
    private final int layout;

    public GoodsCheckAdapter(Context context, int layout) {
        super(context);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused row carries the holder set when it was first inflated, so the views are not
            // looked up again.
            holder = (ViewHolder) convertView.getTag();
        }
        show(holder, position, listData.get(position));
        return convertView;
    }

    //调用下面的 show 填写第 position 行
    protected abstract void show(ViewHolder holder, int position, T goods);

    protected void show(ViewHolder holder, int position, String name, String price, String img, boolean checked) {
        holder.tvGoodsName.setText(name);
        // Example: price "9.90" shows as "¥9.90".
        holder.tvGoodsPrice.setText("¥" + price);
        if (img != null && !img.isEmpty()) {
            Glide.with(mContext).load(img).centerCrop().crossFade().into(holder.ivGoodsImg);
        } else {
            // Cancels any load still pending for this recycled view, so an earlier row's image
            // cannot arrive later and replace the placeholder.
            Glide.clear(holder.ivGoodsImg);
            holder.ivGoodsImg.setImageResource(R.drawable.ph_image);
        }
        bindCheck(holder.cbCheck, position, checked);
    }

    static class ViewHolder {
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
