/*
 * Each row binds one goods item (name, "¥ " price, "库存: " stock, class name as the attribute text,
 * and the cover or a placeholder) and sets three click handlers. Taking goods off the shelf calls
 * saveShopGoodsStatus with the access token from ConstantValue.map, the goods id and "下架", behind
 * a loading dialog that both the response and the failure paths dismiss. On a "SUCCESS" status,
 * the row's object leaves listData; if OffFragment.instance exists, that fragment's list is
 * emptied and its initData is called. The two edit handlers only start activities with the goods
 * id.
 */
package com.misanix.shilian.adapter.merchant;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.merchant.EditGoodsInfoActivity;
import com.misanix.shilian.activity.merchant.EditGoodsPFormatActivity;
import com.misanix.shilian.adapter.ListDataAdapter;
import com.misanix.shilian.bean.merchant.ShopGoodsManageBean;
import com.misanix.shilian.bean.merchant.ShopGoodsStatusBean;
import com.misanix.shilian.fragment.merchant.OffFragment;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Adapter over the goods on sale with three actions per row: take off the shelf, edit and edit the
 * specs. A successful take-off removes the row here and reloads the off-shelf list.
 */
public class SellAdapter extends ListDataAdapter<ShopGoodsManageBean.ResultBean> {

    public SellAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means the layout_* attributes on lv_sell's root are not
            // applied to the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_sell, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Captured once per bind, so every handler below acts on the goods shown in this row. The
        // take-off success path removes this object rather than an index, so it still finds the
        // right item if earlier removals shifted positions.
        final ShopGoodsManageBean.ResultBean goods = listData.get(position);
        holder.tvGoodsName.setText(goods.getGoods_name());
        holder.tvGoodsPrice.setText("¥ " + goods.getGoods_price());
        holder.tvGoodsStock.setText("库存: " + goods.getGoods_stock());
        holder.tvGoodsAttr.setText(goods.getClass_name());

        String goods_cover = goods.getGoods_cover();
        if (goods_cover != null && !goods_cover.isEmpty()) {
            Glide.with(mContext)
                    .load(goods_cover)
                    .crossFade()
                    .into(holder.ivGoodsImg);
        } else {
            Glide.clear(holder.ivGoodsImg);
            holder.ivGoodsImg.setImageResource(R.drawable.ph_image);
        }

        /*下架*/
        holder.tvXiajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goods_id = goods.getGoods_id();
                // A missing or empty id returns before the dialog and the request are created, so
                // there is nothing to dismiss.
                if (goods_id == null || goods_id.isEmpty()) {
                    CustomToast.showToast(mContext, "未获取到商品id", 2000);
                    return;
                }
                final Dialog dialog = DialogUIUtils.showLoading(mContext, "加载中...", false, true, true, false).show();
                // The Retrofit instance and service are fetched on each tap, and the token is read
                // from ConstantValue.map at that moment, not when the row was bound.
                Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
                RetrofitService retrofitService = retrofit.create(RetrofitService.class);
                Call<ShopGoodsStatusBean> call = retrofitService.saveShopGoodsStatus(ConstantValue.map.get("access_token"), goods_id, "下架");
                call.enqueue(new Callback<ShopGoodsStatusBean>() {
                    @Override
                    public void onResponse(Call<ShopGoodsStatusBean> call, Response<ShopGoodsStatusBean> response) {
                        dialog.dismiss();
                        // Retrofit leaves the body null for a non-2xx reply, so the HTTP code is
                        // shown instead, e.g. "错误码:500".
                        if (response.body() == null) {
                            CustomToast.showToast(mContext, "错误码:" + response.code(), 2000);
                            return;
                        }
                        // Any status other than "SUCCESS" shows the server's error code and leaves
                        // the row in place.
                        if (response.body().getStatus().equals("SUCCESS")) {
                            CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                            // remove(Object) drops the first element equal to goods, and
                            // notifyDataSetChanged then redraws the list without it.
                            listData.remove(goods);
                            notifyDataSetChanged();
                            // The goods now belong to the off-shelf tab, which reloads from the start.
                            if (OffFragment.instance != null) {
                                OffFragment.instance.listData.clear();
                                OffFragment.instance.initData();
                            }
                        } else {
                            CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                        }
                    }

                    @Override
                    public void onFailure(Call<ShopGoodsStatusBean> call, Throwable t) {
                        // Retrofit calls this for network errors or an unreadable reply. The row
                        // stays, and the user gets the generic busy message.
                        t.printStackTrace();
                        dialog.dismiss();
                        CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    }
                });
            }
        });

        /*编辑商品*/
        holder.tvBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goods_id = goods.getGoods_id();
                if (goods_id != null && !goods_id.isEmpty()) {
                    Intent intent = new Intent(mContext, EditGoodsInfoActivity.class);
                    // EditGoodsInfoActivity gets the id under "goods_id", while the spec editor
                    // below uses "goodsId"; each key must match what its activity reads.
                    intent.putExtra("goods_id", goods_id);
                    mContext.startActivity(intent);
                } else {
                    CustomToast.showToast(mContext, "未获取到商品id", 2000);
                }
            }
        });

        /*编辑商品规格*/
        holder.tvGuige.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goods_id = goods.getGoods_id();
                if (goods_id != null && !goods_id.isEmpty()) {
                    Intent intent = new Intent(mContext, EditGoodsPFormatActivity.class);
                    intent.putExtra("goodsId", goods_id);
                    mContext.startActivity(intent);
                } else {
                    CustomToast.showToast(mContext, "未获取到商品id", 2000);
                }
            }
        });

        return convertView;
    }

    /**
     * ButterKnife fills these fields from the row view in the constructor, so each id must exist
     * in lv_sell or binding fails.
     */
    static class ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_attr)
        TextView tvGoodsAttr;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_stock)
        TextView tvGoodsStock;
        @BindView(R.id.tv_xiajia)
        TextView tvXiajia;
        @BindView(R.id.ll_xiajia)
        LinearLayout llXiajia;
        @BindView(R.id.tv_bianji)
        TextView tvBianji;
        @BindView(R.id.ll_bianji)
        LinearLayout llBianji;
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        @BindView(R.id.ll_guige)
        LinearLayout llGuige;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
