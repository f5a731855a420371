/*
 * Fills a ListView with merchant goods rows and lets each row put its item on sale, open it for
 * editing, or delete it. The list arrives through getData, which replaces the reference and
 * refreshes. getView inflates a row or reuses a recycled one, keeps its views in a ViewHolder
 * filled by ButterKnife, writes the texts and cover image, and attaches three click handlers. The
 * shelf and delete handlers show a loading dialog and send the same status-change request with a
 * different action value. On a "SUCCESS" reply they remove the clicked bean from the shared list
 * and refresh. The edit handler starts EditGoodsInfoActivity with the goods id.
 */
package com.misanix.shilian.adapter.merchant;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.umeng.socialize.utils.DeviceConfig;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.merchant.EditGoodsInfoActivity;
import com.misanix.shilian.bean.merchant.ShopGoodsManageBean;
import com.misanix.shilian.bean.merchant.ShopGoodsStatusBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OffAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 0 before getData is called. After getData this is the
     * caller's own list object, and the success paths remove items from that same list.
     */
    private List<ShopGoodsManageBean.ResultBean> listData = new ArrayList<>();
    private Context mContext;

    public OffAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the given list without copying it. The list must not be null, because getCount calls
     * size on it.
     */
    public void getData(List<ShopGoodsManageBean.ResultBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index, not the bean. Code that needs the goods data reads listData directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated and its holder stored in the tag only when no recycled view is
        // supplied. Otherwise the holder is taken from the tag, and every field below is set again
        // so no data from the previous row is left behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_off, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvGoodsName.setText(listData.get(position).getGoods_name());
        // For example, a price of "19.90" is shown as "¥ 19.90". The stock line uses the same
        // label-plus-value pattern.
        holder.tvGoodsPrice.setText("¥ " + listData.get(position).getGoods_price());
        holder.tvGoodsStock.setText("库存: " + listData.get(position).getGoods_stock());
        holder.tvGoodsAttr.setText(listData.get(position).getClass_name());

        // Glide is skipped when there is no cover. The image view is then reset to the placeholder so a recycled
        // row does not keep the previous row's image.
        String goods_cover = listData.get(position).getGoods_cover();
        //有些很利务条目没有图片
        if (goods_cover != null && !goods_cover.isEmpty()){
            Glide.with(mContext)
                    .load(goods_cover)
                    .crossFade()
                    .into(holder.ivGoodsImg);
        } else {
            Glide.clear(holder.ivGoodsImg);
            holder.ivGoodsImg.setImageResource(R.drawable.ph_image);
        }

        // Listeners are replaced on every bind, so a recycled row acts on its current position
        // rather than the one it showed before.
        holder.tvShangjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog is shown before the request, and it is dismissed in both
                // onResponse and onFailure.
                final Dialog dialog = DialogUIUtils.showLoading(mContext, "加载中...", false, true, true, false).show();
                // The bean is captured as final so that the asynchronous callback removes this
                // exact object.
                final ShopGoodsManageBean.ResultBean item = listData.get(position);
                String goods_id = item.getGoods_id();
                if (goods_id != null && !goods_id.isEmpty()) {

                    // The Retrofit client is obtained with DeviceConfig.context, not mContext. A
                    // new service proxy is created on each click.
                    Retrofit retrofit = RetrofitHelper.getInstance(DeviceConfig.context).getRetrofit();
                    RetrofitService retrofitService = retrofit.create(RetrofitService.class);

                    // The access token is read from the shared ConstantValue map when the click
                    // happens. The third argument is the action value sent to the status endpoint.
                    Call<ShopGoodsStatusBean> call = retrofitService.saveShopGoodsStatus(ConstantValue.map.get("access_token"), goods_id, "上架");
                    // Enqueued asynchronously. On Android, Retrofit delivers the callbacks on the
                    // main thread, so they can change the adapter and show toasts directly.
                    call.enqueue(new Callback<ShopGoodsStatusBean>() {

                        @Override
                        public void onResponse(Call<ShopGoodsStatusBean> call, Response<ShopGoodsStatusBean> response) {
                            dialog.dismiss();
                            // A body-less response, such as a non-2xx reply, makes body() null and
                            // is reported like a failed call.
                            if (response.body() == null) {
                                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                                return;
                            }
                            // Only the exact string "SUCCESS" counts as success. Any other status
                            // leaves the row in place and shows the reply's error code.
                            if (response.body().getStatus().equals("SUCCESS")) {
                                CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                                // The row is removed by the bean captured at click time, so an
                                // earlier removal does not shift it.
                                listData.remove(item);
                                notifyDataSetChanged();

                            } else {
                                CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                            }
                        }

                        @Override
                        public void onFailure(Call<ShopGoodsStatusBean> call, Throwable t) {
                            // Called for network errors and for replies that could not be
                            // converted. The row stays in the list.
                            t.printStackTrace();
                            dialog.dismiss();
                            CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                        }
                    });
                }
            }
        });

        // Editing only opens another screen and sends no request. An empty or null id shows a
        // toast instead.
        holder.tvBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goods_id = listData.get(position).getGoods_id();
                if (goods_id != null && !goods_id.isEmpty()) {
                    Intent intent = new Intent(mContext, EditGoodsInfoActivity.class);
                    // The goods id is passed under the key "goods_id".
                    intent.putExtra("goods_id", goods_id);
                    mContext.startActivity(intent);
                } else {
                    CustomToast.showToast(mContext, "未获取到商品id", 2000);
                }
            }
        });

        holder.tvDetele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown before the id check and is dismissed by the callbacks, the
                // same as in the shelf handler.
                final Dialog dialog = DialogUIUtils.showLoading(mContext, "加载中...", false, true, true, false).show();
                final ShopGoodsManageBean.ResultBean item = listData.get(position);
                String goods_id = item.getGoods_id();
                if (goods_id != null && !goods_id.isEmpty()) {
                    Retrofit retrofit = RetrofitHelper.getInstance(DeviceConfig.context).getRetrofit();
                    RetrofitService retrofitService = retrofit.create(RetrofitService.class);

                    // Same endpoint as put-on-shelf, with the delete action value. The success
                    // path also drops the row by the bean captured at click time.
                    Call<ShopGoodsStatusBean> call = retrofitService.saveShopGoodsStatus(ConstantValue.map.get("access_token"), goods_id, "删除");
                    call.enqueue(new Callback<ShopGoodsStatusBean>() {

                        @Override
                        public void onResponse(Call<ShopGoodsStatusBean> call, Response<ShopGoodsStatusBean> response) {
                            dialog.dismiss();
                            if (response.body() == null) {
                                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                                return;
                            }
                            if (response.body().getStatus().equals("SUCCESS")) {
                                CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                                listData.remove(item);
                                notifyDataSetChanged();

                            } else {
                                CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                            }
                        }

                        @Override
                        public void onFailure(Call<ShopGoodsStatusBean> call, Throwable t) {
                            t.printStackTrace();
                            dialog.dismiss();
                            CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                        }
                    });

                }
            }
        });

        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_stock)
        TextView tvGoodsStock;
        @BindView(R.id.tv_goods_attr)
        TextView tvGoodsAttr;
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_shangjia)
        TextView tvShangjia;
        @BindView(R.id.ll_shangjia)
        LinearLayout llShangjia;
        @BindView(R.id.tv_bianji)
        TextView tvBianji;
        @BindView(R.id.ll_bianji)
        LinearLayout llBianji;
        @BindView(R.id.tv_detele)
        TextView tvDetele;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        ViewHolder(View view) {
            // Fills every @BindView field and throws if the inflated row is missing any of the
            // ids.
            ButterKnife.bind(this, view);
        }
    }
}
