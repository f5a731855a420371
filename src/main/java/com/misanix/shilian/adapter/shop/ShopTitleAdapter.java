/*
 * Renders a shop header block inside a vlayout DelegateAdapter, showing the cover background,
 * logo, shop name, intro text and a collect toggle. getDates stores the shop info, while
 * onCreateLayoutHelper and getItemCount return the helper and count passed to the constructor.
 * Tapping the toggle sends an add or remove collection request through Retrofit and flips the
 * stored status at once. notifyDataSetChanged then rebinds the block so the labels match the new
 * status. Request outcomes are reported only as toasts.
 */
package com.misanix.shilian.adapter.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.DelCollectionBean;
import com.misanix.shilian.bean.shop.ShopHomeInfoBean;
import com.misanix.shilian.bean.shouye.AddCollectionRecordBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 部分介绍界面的背景+图标+名字++ 签名+关注
 */
public class ShopTitleAdapter extends DelegateAdapter.Adapter<ShopTitleAdapter.MyHolder> {
    //网络返回的信息
    ShopHomeInfoBean.ResultBean mlit;
    //是否关注
    boolean isCollect = false;

    LayoutHelper helper;
    Context context;
    /**
     * Number of rows reported to the DelegateAdapter. Every row binds the same mlit regardless of
     * position, so a count of 2 would show the same header twice.
     */
    int count;


    public ShopTitleAdapter(Context context, LayoutHelper helper, int count) {
        this.context = context;
        this.helper = helper;
        this.count = count;
    }

    //获取到网络上的信息
    public void getDates(ShopHomeInfoBean.ResultBean mlit) {
        this.mlit = mlit;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shop_title_layout, null);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Before getDates supplies data, the row keeps whatever the inflated layout shows and gets
        // no click listener.
        if (mlit != null) {
            final ShopHomeInfoBean.ResultBean bean = mlit;

            Glide.with(context).load(bean.getShop_cover()).into(holder.mShop_BG_Img);
            holder.mShopTitleNameTv.setText(bean.getShop_name());
            Glide.with(context).load(bean.getShop_logo()).into(holder.mShopTitleIconImageViw);
            //简介
            holder.mShopTitleContentTv.setText(bean.getShop_collection());

            //是否被收藏
            if ("已收藏".equals(bean.getCollection_status())) {
                // For the collected status ("已收藏"), the toggle gets the collected background and
                // only the offer label is visible. The uncollected status ("未收藏") shows the other
                // label instead. Any other status string leaves the background and both labels
                // untouched.
                holder.mShopTitleGuanZhuLinearLayout.setBackgroundResource(R.drawable.shop_offer_collect_shap);
                holder.mShopOfferCollcetTv.setVisibility(View.VISIBLE);
                holder.mShopCollcetTv.setVisibility(View.GONE);
            } else if ("未收藏".equals(bean.getCollection_status())) {
                holder.mShopTitleGuanZhuLinearLayout.setBackgroundResource(R.drawable.shop_collect_shap);
                holder.mShopOfferCollcetTv.setVisibility(View.GONE);
                holder.mShopCollcetTv.setVisibility(View.VISIBLE);
            }

            //点击关注后是否收藏
            holder.mShopTitleGuanZhuLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The status is read from the bean at click time, not at bind time, so
                    // successive taps alternate between the remove and add requests.
                    if ("已收藏".equals(bean.getCollection_status())) {
                        //调用取消收藏接口
                        setCallOffShopCollect(bean.getShop_id());

                        // The status changes locally without waiting for the server's reply. The
                        // toast from the request callback is the only report of the request's
                        // result.
                        bean.setCollection_status("未收藏");
                        // Rebinding re-runs the visibility branches above with the new status.
                        notifyDataSetChanged();
                    } else if ("未收藏".equals(bean.getCollection_status())) {
                        setShopCollect(bean.getShop_id());
                        bean.setCollection_status("已收藏");
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Comes straight from the constructor and does not depend on whether mlit has been set.
        return count;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mShop_BG_Img)
        ImageView mShop_BG_Img;
        @BindView(R.id.mShopTitle_icon_imageViw)
        ImageView mShopTitleIconImageViw;
        @BindView(R.id.mShopTitle_name_tv)
        TextView mShopTitleNameTv;
        @BindView(R.id.mShopTitle_content_tv)
        TextView mShopTitleContentTv;
        @BindView(R.id.mShop_collcet_tv)
        TextView mShopCollcetTv;
        @BindView(R.id.mShop_offer_collcet_tv)
        TextView mShopOfferCollcetTv;
        @BindView(R.id.mShopTitle_guanZhu_linearLayout)
        LinearLayout mShopTitleGuanZhuLinearLayout;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Sends an asynchronous add-collection request for the given shop, with type "shop" and the
     * stored access token. The callbacks run later, so a caller that changes the status right
     * after this call does so before any reply arrives.
     */
    public void setShopCollect(String ShopID) {
        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        //请求参数
        String token = ConstantValue.map.get("access_token");
        Call<AddCollectionRecordBean> call = retrofitService.addCollectionRecord(token, ShopID, "shop");
        call.enqueue(new Callback<AddCollectionRecordBean>() {
            @Override
            public void onResponse(Call<AddCollectionRecordBean> call, Response<AddCollectionRecordBean> response) {
                // body() is null for non-2xx responses, so a server error reaches the else
                // branch.
                AddCollectionRecordBean.ResultBean bean = response.body() != null ? response.body().getResult() : null;
                // Success needs both a non-null result and the status string "SUCCESS". In either
                // branch, the server's message is appended to the toast text, and a missing result
                // appends an empty string.
                if (bean != null && "SUCCESS".equals(response.body().getStatus())) {
                    CustomToast.showToast(context, "店铺收藏" + bean.getMsg());
                    return;
                } else {
                    CustomToast.showToast(context, "店铺收藏" + (bean != null ? bean.getMsg() : ""));
                    return;
                }
            }

            @Override
            public void onFailure(Call<AddCollectionRecordBean> call, Throwable t) {
                // Retrofit calls this for transport problems such as no connection, not for HTTP
                // error codes.
                CustomToast.showToast(context, "网络请求失败");
                return;
            }
        });
    }

    //取消收藏
    public void setCallOffShopCollect(String ShopID) {
        // Mirrors setShopCollect for removing the shop from the collection: it calls
        // delCollectionRecord with the same token, id and "shop" type, and follows the same toast
        // rules.
        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        //请求参数
        String token = ConstantValue.map.get("access_token");
        Call<DelCollectionBean> call = retrofitService.delCollectionRecord(token, ShopID, "shop");
        call.enqueue(new Callback<DelCollectionBean>() {
            @Override
            public void onResponse(Call<DelCollectionBean> call, Response<DelCollectionBean> response) {
                // Same as above: an HTTP error response gives a null body and reaches the else branch.
                DelCollectionBean.ResultBean bean = response.body() != null ? response.body().getResult() : null;
                if (bean != null && "SUCCESS".equals(response.body().getStatus())) {
                    CustomToast.showToast(context, "取消店铺收藏" + bean.getMsg());
                    return;
                } else {
                    CustomToast.showToast(context, "取消店铺收藏" + (bean != null ? bean.getMsg() : ""));
                    return;
                }
            }

            @Override
            public void onFailure(Call<DelCollectionBean> call, Throwable t) {
                CustomToast.showToast(context, "网络请求失败");
                return;
            }
        });
    }
}
