/*
 * Supplies a vlayout DelegateAdapter section that shows either the user's saved addresses or a
 * prompt to add one. The caller gives a LayoutHelper at construction and the address list through
 * getDates, and both getItemCount and onBindViewHolder read that list. An empty list yields one
 * row with the no-info layout, whose click opens UserAddressActivity with the extra jiesuan="0". A
 * non-empty list yields one row per entry, and tapping any of them opens AddressMamagerActivity.
 */
package com.misanix.shilian.adapter.shopping;

import android.content.Context;
import android.content.Intent;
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shopping.AddressMamagerActivity;
import com.misanix.shilian.activity.shopping.UserAddressActivity;
import com.misanix.shilian.bean.shapping.UserInFoBean;

import java.util.List;

/**
 * 购物中的用户信息
 */

public class ShoppingUseInfoAdapter extends DelegateAdapter.Adapter<ShoppingUseInfoAdapter.MyHolder> {
    int count;
    private Context context;
    /**
     * Returned to vlayout by onCreateLayoutHelper, and it decides how this section's rows are
     * arranged.
     */
    private LayoutHelper helper;
    /**
     * The reference is kept exactly as passed to getDates, and it stays null until getDates is
     * first called.
     */
    private List<UserInFoBean.ResultBean> mlist;

    public ShoppingUseInfoAdapter(Context context, LayoutHelper helper, int count) {
        this.context = context;
        this.helper = helper;
        this.count = count;
    }

    //获取外面的数据
    public void getDates(List<UserInFoBean.ResultBean> mlist) {
        // Only stores the reference and does not notify the adapter, so a caller that replaces the
        // list after layout must trigger the refresh itself.
        this.mlist = mlist;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root's XML layout parameters are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.jie_suan_head_layout, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // With a null list getItemCount still reports one row, but that row is bound with no
        // changes and keeps the visibility its inflated layout declares.
        if (mlist != null) {
            // An empty list makes getItemCount return 1, so the only position bound here is 0 and
            // only the add-address prompt is shown.
            if (mlist.size() == 0) {
                holder.mJieSian_existInfo_relativeLayout.setVisibility(View.GONE);
                holder.mJIeSuan_noInfo_liearLayout.setVisibility(View.VISIBLE);
                holder.mJIeSuan_noInfo_liearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, UserAddressActivity.class);
                        intent.putExtra("jiesuan", "0");
                        context.startActivity(intent);
                    }
                });
            } else {
                holder.mJieSian_existInfo_relativeLayout.setVisibility(View.VISIBLE);
                holder.mJIeSuan_noInfo_liearLayout.setVisibility(View.GONE);
                // Comparing from the literal side means a null ua_default simply hides the badge.
                // Both branches set the visibility because holders are recycled from earlier rows.
                if ("ok".equals(mlist.get(position).getUa_default())) {
                    holder.mJieSuanZhuangTaiTv.setVisibility(View.VISIBLE);
                } else {
                    holder.mJieSuanZhuangTaiTv.setVisibility(View.GONE);
                }
                UserInFoBean.ResultBean resultBean = mlist.get(position);
                holder.mJieSuanNameTv.setText(resultBean.getUa_name());
                holder.mJieSuanPhoneTv.setText(resultBean.getUa_mobile());
                holder.mJieSuanDiZhiTv.setText(resultBean.getUa_address());
                // The listener is replaced on every bind, so a recycled holder never keeps a click
                // handler from a previous row.
                holder.mJieSian_existInfo_relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(context, AddressMamagerActivity.class);
                        context.startActivity(intent);
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 1, which keeps the prompt row visible; a list of three
        // addresses gives 3.
        return mlist != null && mlist.size() != 0 ? mlist.size() : 1;
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching ViewBinding class, which
     * casts each view to the field's type.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mJieSuan_name_tv)
        TextView mJieSuanNameTv;
        @BindView(R.id.mJieSuan_phone_tv)
        TextView mJieSuanPhoneTv;
        @BindView(R.id.mJieSuan_zhuangTai_tv)
        Button mJieSuanZhuangTaiTv;
        @BindView(R.id.mJieSuan_diZhi_tv)
        TextView mJieSuanDiZhiTv;
        @BindView(R.id.mJieSuan_right_back)
        ImageView mJieSuanRightBack;
        @BindView(R.id.mJieSuan_noInfo_linearLayout)
        LinearLayout mJIeSuan_noInfo_liearLayout;
        @BindView(R.id.mJieSuan_existInfo_RelativeLayout)
        RelativeLayout mJieSian_existInfo_relativeLayout;
        public MyHolder(View itemView) {
            super(itemView);
            // The fields are bound at construction, so they are non-null by the time
            // onBindViewHolder first touches them.
            ButterKnife.bind(this, itemView);
        }
    }
}
