/*
 * Renders the price summary section of a settlement page inside a vlayout DelegateAdapter: goods
 * total, freight, a coupon line, and an item count with the total after discount. Tapping the
 * coupon line opens a full-screen popup listing that row's coupons, converted to
 * UserCouponBean.ResultBean through Gson. Picking one stores its amount in prices, reports its id
 * through CouponIDInterface, closes the popup and rebinds every row so the new discount shows. The
 * row count comes from the constructor, while row data comes from getDetes.
 */
package com.misanix.shilian.adapter.shopping;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dou361.dialogui.widget.DialogUIDividerItemDecoration;
import com.google.gson.Gson;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.UserCouponBean;
import com.misanix.shilian.bean.shapping.SettleAccountPageBean;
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

public class MomodityPriceSumAdapter extends DelegateAdapter.Adapter<MomodityPriceSumAdapter.MyHolder> {
    private Context context;
    private LayoutHelper helper;
    private List<SettleAccountPageBean.ResultBean> mlist;
    /**
     * Row count fixed at construction. Once mlist is set, it must hold at least count entries,
     * since each position is read from it.
     */
    int count;
   /**
    * Both fields are replaced on every popup opening; the item click and initData reach the
    * current popup and adapter through them.
    */
   private PopupWindow pop;
    private SelectDiscountsPopupWindowAdapter adapter;
    public MomodityPriceSumAdapter(Context context, LayoutHelper helper,int count) {
        this.context = context;
        this.helper = helper;
        this.count=count;
    }
/**
 * Must be set before a coupon is picked, as the pick calls it unchecked.
 */
CouponIDInterface couponIDInterface;

    public void setCouponIDInterface(CouponIDInterface couponIDInterface) {
        this.couponIDInterface = couponIDInterface;
    }

    /**
     * Keeps the list reference without notifying; a null list leaves rows unbound.
     */
    public void getDetes(List<SettleAccountPageBean.ResultBean> mlist) {
        this.mlist = mlist;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.jie_suan_commodity_sum_price_layoout, null);
        MyHolder vh = new MyHolder(view);
        return vh;
    }
  /**
   * Amount of the picked coupon, shared by every row; 0.0 means none has been picked. For example,
   * total_price 100.0 and a coupon with co_money "15" give prices 15.0 and a summary of
   * 共:N件商品（共计：¥85.0）.
   */
  double prices=0;
    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

        if (mlist != null) {
          final SettleAccountPageBean.ResultBean  mpb = mlist.get(position);
            holder.mJieSuanTJinBiTv.setText("优惠¥10");
            holder.mJieSuanPriceSumTv.setText("¥" + mpb.getTotal_price());
            // This text never survives, because both branches below overwrite it.
            holder.mJieSuanOfferTv.setText("优惠¥10");
            holder.mJieSuanKaiDiTv.setText("¥"+mpb.getTotal_freight());
            // With a discount, the amount replaces the select prompt; without one, the prompt
            // shows and the amount view is hidden.
            if (0.0!=prices){
                holder.mJieSuan_selectOffer_tv.setVisibility(View.GONE);
                holder.mJieSuanOfferTv.setText("¥："+prices);
                holder.mJieSuanOfferTv.setVisibility(View.VISIBLE);
            }else {
                holder.mJieSuan_selectOffer_tv.setVisibility(View.VISIBLE);
                holder.mJieSuanOfferTv.setText("0.0");
                holder.mJieSuanOfferTv.setVisibility(View.GONE);
            }
            // Subtracts prices directly, so with no coupon picked the summary equals total_price.
            holder.mJieSuanCommoditySumTv.setText("共:"+mpb.getTotal_num()+"件商品（共计：¥"+(mpb.getTotal_price()-prices)+"）");

            holder.mJieSuanOfferRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup opens only when this row carries coupons; an empty list shows a
                    // toast instead.
                    if (mlist.get(position).getCoupon_list().size()!=0) {
                        selectDiscountsPupopwindows(mpb);
                    }else {
                        CustomToast.showToast(context,"无优惠券");
                    }
                }
            });


        }
    }
   public interface CouponIDInterface{
        void getCouponID(String id);
    }

    /**
     * Builds a full-screen popup with a divided vertical list of the given row's coupons; the
     * close image dismisses it without changing prices.
     */
    public void selectDiscountsPupopwindows(final SettleAccountPageBean.ResultBean mpb) {
        View showView = LayoutInflater.from(context).inflate(R.layout.shopping_select_discounts_pupopwindows_layout, null);
        ImageView closeImg = showView.findViewById(R.id.mSelect_discounts_pupopwindows_img);

        RecyclerView recyclerView = showView.findViewById(R.id.mSelect_discounts_pupopwindows_recylerView);
        recyclerView.addItemDecoration(new DialogUIDividerItemDecoration(context));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(linearLayoutManager);
        pop = new PopupWindow(showView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        adapter = new SelectDiscountsPopupWindowAdapter(context);
        Gson gson = new Gson();

        // convert each coupon to the user-coupon shape the popup adapter expects
      List<SettleAccountPageBean.ResultBean.CouponListBean> Coupon= mpb.getCoupon_list();
        final List<UserCouponBean.ResultBean> mDiscountCouponList=new ArrayList<>();
        // The JSON round trip copies only values whose names match fields of
        // UserCouponBean.ResultBean; the rest keep their defaults.
        for (int i = 0; i <Coupon.size() ; i++) {
            String s = gson.toJson(Coupon.get(i));
            UserCouponBean.ResultBean bb = gson.fromJson(s, UserCouponBean.ResultBean.class);
            mDiscountCouponList.add(bb);
        }
        adapter.getDate(mDiscountCouponList);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new SelectDiscountsPopupWindowAdapter.SelectDiscountClickListener() {
            @Override
            public void setItemCelckListener(View v, int positon) {
                // co_money must parse as a double, or parseDouble throws before the id is reported
                // and the popup closes.
                prices=Double.parseDouble(mDiscountCouponList.get(positon).getCo_money());
                couponIDInterface.getCouponID(mDiscountCouponList.get(positon).getCo_id());
                pop.dismiss();

                // Rebinding all rows makes onBindViewHolder pick up the new prices in both the
                // coupon line and the summary line.
                notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
        View view = LayoutInflater.from(context).inflate(R.layout.jie_suan_commodity_sum_price_layoout, null);
        pop.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public int getItemCount() {
        // Reports the constructor count whether or not mlist is set.
        return count;
    }

    /**
     * Requests the user's coupons with the stored access token, passing 0, 5 and the filter "未使用".
     * It relies on pop and adapter already being set by selectDiscountsPupopwindows. A SUCCESS
     * status with no coupons closes the popup and shows a toast, a non-empty result replaces the
     * popup list, and other statuses change nothing.
     */
    private void initData() {
        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<UserCouponBean> call = retrofitService.getUserCoupon(ConstantValue.map.get("access_token"), 0, 5, "未使用");
        call.enqueue(new Callback<UserCouponBean>() {
            @Override
            public void onResponse(Call<UserCouponBean> call, Response<UserCouponBean> response) {
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<UserCouponBean.ResultBean> result = response.body().getResult();
                    if (result.size() == 0) {
                        pop.dismiss();
                        CustomToast.showToast(context, "无数据", 1000);
                    } else {
                        adapter.getDate(result);
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFailure(Call<UserCouponBean> call, Throwable t) {
                // A network failure only shows a toast and leaves the popup as it is.
                CustomToast.showToast(context, "网络请求失败");
            }
        });


    }

    /**
     * ButterKnife.bind fills all eleven annotated fields from itemView by resource id.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mjin_tv)
        TextView mjinTv;
        @BindView(R.id.mJieSuan_TJinBi_tv)
        TextView mJieSuanTJinBiTv;
        @BindView(R.id.mJieSuan_TJinBi_switch)
        ImageView mJieSuanTJinBiSwitch;
        @BindView(R.id.mJieSuan_priceSum_tv)
        TextView mJieSuanPriceSumTv;
        @BindView(R.id.mJieSuan_priceSum_relativeLayout)
        RelativeLayout mJieSuanPriceSumRelativeLayout;
        @BindView(R.id.mJieSuan_selectOffer_tv)
        TextView mJieSuan_selectOffer_tv;
        @BindView(R.id.mJieSuan_offer_tv)
        TextView mJieSuanOfferTv;
        @BindView(R.id.mJieSuan_offer_relativeLayout)
        RelativeLayout mJieSuanOfferRelativeLayout;
        @BindView(R.id.mJieSuan_kaiDi_tv)
        TextView mJieSuanKaiDiTv;
        @BindView(R.id.mJieSuan_kaiDi_relativeLayout)
        RelativeLayout mJieSuanKaiDiRelativeLayout;
        @BindView(R.id.mJieSuan_commoditySum_tv)
        TextView mJieSuanCommoditySumTv;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
