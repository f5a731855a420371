/*
 * Lists shops in a RecyclerView. Each row shows the logo via Glide, the name, the average price
 * per person, the distance in kilometres and a rating bar. Tapping the inner row layout opens
 * ShopActivity with the shop id under the extra key "ShopID", or shows a toast when the id is
 * null. getDates replaces the list without notifying, and with no list the count is zero, so the
 * caller refreshes after setting data.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shop.ShopActivity;
import com.misanix.shilian.bean.shouye.DiShangAllianceBean;
import com.misanix.shilian.util.CustomToast;

import java.util.List;

public class DiShang2ComodotyAdapter extends RecyclerView.Adapter<DiShang2ComodotyAdapter.MyHolder> implements View.OnClickListener {
    Context context;
    /**
     * Stays null until getDates is called; bind and count both check for that.
     */
    List<DiShangAllianceBean.ResultBean.ShopListBean> mlist;

    public DiShang2ComodotyAdapter(Context context) {
        this.context = context;
    }

    public void getDates(List<DiShangAllianceBean.ResultBean.ShopListBean> mlist) {
        this.mlist = mlist;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.di_shang_comodity2_adapter_layout, null);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        if (mlist != null) {
            Glide.with(context).load(mlist.get(position).getShopLogo()).into(holder.mDiShangFragmentFragmentAdapterImg);
            holder.mDiShangFragmentFragmentNameTv.setText(mlist.get(position).getShopName());
            // Shows the price as "¥ " plus the value plus "/人"; for example, a value of 30 shows
            // "¥ 30/人".
            holder.mDiShangFragnmentFragmentRenTv.setText("¥ " + mlist.get(position).getShopAveragePrice() + "/人");
            // Stores the position in the row's tag; nothing in this adapter reads it back.
            holder.itemView.setTag(position);
            // The listener is attached to the inner layout, not to itemView. It captures the bound
            // position and reads mlist again at tap time, so it sees whatever list the adapter
            // holds then.
            holder.mDiShang2AdapterLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String id = mlist.get(position).getShopId();
                    // A null id opens nothing and only shows a toast, so ShopActivity always
                    // receives a non-null "ShopID".
                    if (id != null) {
                        Intent intent = new Intent(context, ShopActivity.class);
                        intent.putExtra("ShopID", id);
                        context.startActivity(intent);
                    } else {
                        CustomToast.showToast(context, "缺少参数");
                    }
                }
            });

            // Metres are shown in km with the fraction kept: 1500 becomes "1.5/km", and 250
            // shows "0.25/km".
            int juli = mlist.get(position).getDistance();
            double ll = juli / 1000.0;
            String li = Double.toString(ll);
            holder.mDiShangFragnmentFragmentJuLiTv.setText(li + "/km");
            // The bar always shows five stars rated 2.0; no value from the shop bean is used.
            holder.mDiShang_fragment_fragment_RatingBar.setNumStars(5);
            holder.mDiShang_fragment_fragment_RatingBar.setRating((float) 2.0);


        }
    }

    @Override
    public int getItemCount() {

        // A null list reports zero rows, so onBindViewHolder is never reached without data.
        return mlist != null ? mlist.size() : 0;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mDiShang_fragment_fragment_adapter_img)
        ImageView mDiShangFragmentFragmentAdapterImg;
        @BindView(R.id.mDiShang_fragment_fragment_name_tv)
        TextView mDiShangFragmentFragmentNameTv;
        @BindView(R.id.mDiShang_fragnment_fragment_ren_tv)
        TextView mDiShangFragnmentFragmentRenTv;
        @BindView(R.id.mDiShang_fragnment_fragment_juLi_tv)
        TextView mDiShangFragnmentFragmentJuLiTv;
        @BindView(R.id.mDiShang_fragment_fragment_tuan1_tv)
        TextView mDiShangFragmentFragmentTuan1Tv;
        @BindView(R.id.mDiShang_fragment_fragment_RatingBar)
        RatingBar mDiShang_fragment_fragment_RatingBar;
        @BindView(R.id.mDiShang_fragment_fragment_tuan2_tv)
        TextView mDiShangFragmentFragmentTuan2Tv;
        @BindView(R.id.mDiShang_fragme_fragment_adapter_linearLayout)
        LinearLayout mDiShangFragmeFragmentAdapterLinearLayout;
        @BindView(R.id.mDiShang2_adapter_linearLayout)
        LinearLayout mDiShang2AdapterLinearLayout;

        public MyHolder(View itemView) {
            super(itemView);
            //绑定控件
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View view) {
    }
}
