/*
 * Feeds a RecyclerView of time-limited goods. Each row shows image, name, intro, current and old
 * price and a stock bar, plus either a buy button that opens GoodsDetailsActivity or a reminder
 * toggle. Rows come from getDates, which replaces the list, or from getDate, which fetches the
 * next page of five items and appends it while advancing a running offset. Tapping the toggle
 * flips the item's is_remind flag, sends setGoodsRemind for that goods id and redraws all rows.
 * Both network calls read the access token from ConstantValue.map and report problems with a
 * toast.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.bean.shouye.SetGoodsRemindsBean;
import com.misanix.shilian.bean.shouye.XGGoodsListBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.shouye.MomdityLimitProgressBarView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MomodityTimeLimitAdapter extends RecyclerView.Adapter<MomodityTimeLimitAdapter.MyHolder> {
    private Context context;
    boolean isRemind = false;
    /**
     * Shared by binding and paging. getDate appends to whatever list is held here, so after
     * getDates it adds to the caller's own list object.
     */
    private List<XGGoodsListBean.ResultBean.GoodsListBean> mList = new ArrayList<>();

    public MomodityTimeLimitAdapter(Context context) {
        this.context = context;
    }
    /**
     * Swaps in the given list without refreshing. A null list makes the adapter report zero items,
     * and getDate must not run while it is null.
     */
    public void getDates(List<XGGoodsListBean.ResultBean.GoodsListBean> list){
        mList = list;
    }
    private String timeID;
    /**
     * Only stores the id; getDate takes its own TimeID argument.
     */
    public void getTimeID(String TimeID){
        timeID=TimeID;
    }

    @Override
    public MomodityTimeLimitAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params declared on the XML root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.momodity_time_limit_layout, null);
        return new MomodityTimeLimitAdapter.MyHolder(view);
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        if (mList != null) {
            final XGGoodsListBean.ResultBean.GoodsListBean mb =  mList.get(position);
            //判断是否是抢购商品
            if (1 == mb.getTime_status()) {
                // time_status 1 shows the buy row and hides the reminder row; any other value
                // shows the reminder row instead.
                holder.momodityLimitKaiQiangLinearLayout.setVisibility(View.GONE);
                holder.momodityLimitTiXingLinearLayout.setVisibility(View.VISIBLE);
                //立即购物
                holder.mImmediately_shop_bnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, GoodsDetailsActivity.class);
                        intent.putExtra("goodsId",mb.getGo_id());
                        context.startActivity(intent);
                    }
                });
            } else {
                holder.momodityLimitKaiQiangLinearLayout.setVisibility(View.VISIBLE);
                holder.momodityLimitTiXingLinearLayout.setVisibility(View.GONE);
            }
            Glide.with(context).load(mb.getGo_cover()).into(holder.mMomodityTimeLimitImgIv);
            holder.mMomodityTimeLimitNameTv.setText(mb.getGo_name());
            holder.mMomodityTimeLimitSizeTv.setText(mb.getGo_intro());
            holder.mMomodityTimeLimitPriceTv.setText("¥"+mb.getGo_now_price());
            holder.mMomodityTimeLimitPrice2Tv.setText("¥"+mb.getGo_old_price());
            // Both values are numeric strings; parseInt throws NumberFormatException on an empty
            // or non-numeric value. The bar max is the total and progress the stock left, so 100
            // and 30 draws 30 of 100.
            holder.mMomodityLimitedProgressBar.setMax(Integer.parseInt(mb.getGo_all()));
            holder.mMomodityLimitedProgressBar.setProgress(Integer.parseInt(mb.getGo_stock()));

            //设置开抢提醒背景
            if (mList.get(position).getIs_remind() == 0){
                // is_remind 0 offers to set a reminder; any other value offers to cancel one.
                holder.mMomodityLimitedMaQiangBt.setBackgroundResource(R.drawable.momodity_limit_bnt_shap);
                holder.mMomodityLimitedMaQiangBt.setText("开抢提醒");
                holder.mMomodityLimitedMaQiangBt.setTextColor(Color.WHITE);
            }else{
                holder.mMomodityLimitedMaQiangBt.setBackgroundResource(R.drawable.momodity_limit_bnt2_shap);
                holder.mMomodityLimitedMaQiangBt.setText("取消提醒");
                holder.mMomodityLimitedMaQiangBt.setTextColor(Color.WHITE);
            }
            holder.mMomodityLimitedMaQiangBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //判断是否提醒
                    if (mList.get(position).getIs_remind() == 0){
                        // The local flag flips first and the reply does not change it.
                        // notifyDataSetChanged then rebinds every row, so the button text follows
                        // the new flag at once.
                        mList.get(position).setIs_remind(1);
                        setReminds(holder.mMomodityLimitedMaQiangBt, mList.get(position).getGo_id());
                        notifyDataSetChanged();
                    }else{
                        mList.get(position).setIs_remind(0);
                        setReminds(holder.mMomodityLimitedMaQiangBt, mList.get(position).getGo_id());
                        notifyDataSetChanged();
                    }
                }
            });
        }
        if (position == getItemCount() - 1) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }
    /**
     * Offset of the next page. It starts at 0 and grows by each page's size, so it reads 0, then
     * 5, then 10 after two full pages of five.
     */
    private int totalNumber = 0;
    public void getDate(String TimeID) {
        // Retrofit创建接口服务
        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        //获取token（令牌）
        String token = ConstantValue.map.get("access_token");
        // Requests up to five items starting at totalNumber, with both numbers passed as strings.
        Call<XGGoodsListBean> call = retrofitService.getXgGoodslist(TimeID, "" + totalNumber, "5", token);
        call.enqueue(new Callback<XGGoodsListBean>() {
            @Override
            public void onResponse(Call<XGGoodsListBean> call, Response<XGGoodsListBean> response) {
                // A response with no body makes bean null, which is treated as a failed request.
                XGGoodsListBean bean = response.body();
                // Only a SUCCESS status with a non-null result appends. Any other reply, including
                // an empty body, leaves list and offset unchanged.
                if (null != bean && "SUCCESS".equals(bean.getStatus()) && null != bean.getResult()) {
                    List<XGGoodsListBean.ResultBean.GoodsListBean> newList = bean.getResult().getGoods_list();
                    for (XGGoodsListBean.ResultBean.GoodsListBean n : newList) {
                        mList.add(n);
                    }
                    // The offset grows by what arrived, so a short page of three after a full page
                    // of five gives 8.
                    totalNumber = totalNumber + bean.getResult().getGoods_list().size();
                    notifyDataSetChanged();
                } else {
                    CustomToast.showToast(context, "数据请求失败");
                }
            }

            @Override
            public void onFailure(Call<XGGoodsListBean> call, Throwable t) {
                CustomToast.showToast(context, "网络请求失败");
            }
        });
    }

     //设置提醒
    public void setReminds(final Button bnt, String goodsID){
        // Retrofit创建接口服务
        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        //获取token（令牌）
        String token = ConstantValue.map.get("access_token");
        // The same request is sent for both setting and cancelling, keyed by token and goods id.
        // The reply only produces a toast (the server's message on success) and leaves the list
        // and button as they are.
        Call<SetGoodsRemindsBean> call = retrofitService.setGoodsRemind(token, goodsID);
        call.enqueue(new Callback<SetGoodsRemindsBean>() {
            @Override
            public void onResponse(Call<SetGoodsRemindsBean> call, Response<SetGoodsRemindsBean> response) {
                SetGoodsRemindsBean bean = response.body();
                if (null!=bean&&"SUCCESS".equals(bean.getStatus())&&null!=bean.getResult()){
                    CustomToast.showToast(context,bean.getResult().getMsg());
                }else{
                    CustomToast.showToast(context,"数据请求失败");
                }
            }
            @Override
            public void onFailure(Call<SetGoodsRemindsBean> call, Throwable t) {
                CustomToast.showToast(context,"网络请求失败");
            }
        });
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and stay bound for the holder's
     * lifetime.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mMomodity_timeLimit_img_iv)
        ImageView mMomodityTimeLimitImgIv;
        @BindView(R.id.mMomodity_timeLimit_name_tv)
        TextView mMomodityTimeLimitNameTv;
        @BindView(R.id.mMomodity_timeLimit_size_tv)
        TextView mMomodityTimeLimitSizeTv;
        @BindView(R.id.mMomodity_timeLimit_banPrice_tv)
        TextView mMomodityTimeLimitBanPriceTv;
        @BindView(R.id.mMomodity_timeLimit_price_tv)
        TextView mMomodityTimeLimitPriceTv;
        @BindView(R.id.mMomodity_timeLimit_yuanPrice_tv)
        TextView mMomodityTimeLimitYuanPriceTv;
        @BindView(R.id.mMomodity_timeLimit_price2_tv)
        TextView mMomodityTimeLimitPrice2Tv;
        @BindView(R.id.mMomodity_Limited_tv)
        TextView mMomodityLimitedTv;
        @BindView(R.id.momodity_limit_tiXing_linearLayout)
        LinearLayout momodityLimitTiXingLinearLayout;
        @BindView(R.id.mMomodity_Limited_progressBar)
        MomdityLimitProgressBarView mMomodityLimitedProgressBar;
        @BindView(R.id.mMomodity_Limited_maQiang_bt)
        Button mMomodityLimitedMaQiangBt;
        @BindView(R.id.mMomodity_timeLimit_attributes_linearLayout)
        LinearLayout mMomodityTimeLimitAttributesLinearLayout;
        @BindView(R.id.mImmediately_shop_bnt)
        Button mImmediately_shop_bnt;
        @BindView(R.id.momodity_limit_kaiQiang_linearLayout)
        RelativeLayout momodityLimitKaiQiangLinearLayout;

        /**
         * Binds the annotated fields to views inside itemView as soon as the holder is created.
         */
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
