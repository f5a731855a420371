/*
 * Lists a user's coupons with amount, validity range and intro text, and reports which row was
 * tapped to a registered listener. Data arrives through getDate and the listener through
 * setOnItemClick. The adapter itself is the click handler for every row. Each bind stores the row
 * position in the item view's tag and onClick reads it back, so a tap reports the position from
 * the latest bind of that view.
 */
package com.misanix.shilian.adapter.shopping;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.UserCouponBean;

import java.util.List;

public class SelectDiscountsPopupWindowAdapter extends RecyclerView.Adapter<SelectDiscountsPopupWindowAdapter.MyHolder> implements View.OnClickListener {
    Context context;
    SelectDiscountClickListener selectDiscountClickListener;
    List<UserCouponBean.ResultBean> mDiscountCouponList;

    public SelectDiscountsPopupWindowAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference; the caller must notify the adapter for the rows to
     * redraw.
     */
    public void getDate(List<UserCouponBean.ResultBean> mList) {
        mDiscountCouponList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.lv_unused, null);
        // The shared click handler is attached once per created row, not on each bind. The
        // position it reports comes from the tag written in onBindViewHolder.
        inflate.setOnClickListener(this);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        if (mDiscountCouponList != null) {
            holder.tvJiage.setText(mDiscountCouponList.get(position).getCo_money());
            // Start and end are joined with a tilde, so values A and B show as A~B.
            holder.tvTime.setText(mDiscountCouponList.get(position).getCo_start_time() + "~" + mDiscountCouponList.get(position).getCo_end_time());
            holder.expandableText.setText(mDiscountCouponList.get(position).getCo_intro());
            // The tag is rewritten on every bind so a recycled row reports its current position,
            // not the one it was created for.
            holder.itemView.setTag(position);
        }
    }

    /**
     * Replaces any earlier listener. With none set, taps are ignored in onClick.
     */
    public void setOnItemClick(SelectDiscountClickListener selectDiscountClickListener) {
        this.selectDiscountClickListener = selectDiscountClickListener;
    }

    @Override
    public int getItemCount() {
        return mDiscountCouponList != null ? mDiscountCouponList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (selectDiscountClickListener != null) {
            // Unboxes the position that onBindViewHolder stored as the clicked view's tag and
            // passes it with the view.
            selectDiscountClickListener.setItemCelckListener(v, (Integer) v.getTag());
        }
    }

    /**
     * Callback receiving the tapped row view and its adapter position.
     */
    public interface SelectDiscountClickListener {
        void setItemCelckListener(View view, int position);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_unused)
        ImageView ivUnused;
        @BindView(R.id.tv_jiage)
        TextView tvJiage;
        @BindView(R.id.tv_leixing)
        TextView tvLeixing;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_shiyong)
        TextView tvShiyong;
        @BindView(R.id.rl_image)
        RelativeLayout rlImage;
        @BindView(R.id.expandable_text)
        TextView expandableText;
        @BindView(R.id.expand_collapse)
        ImageButton expandCollapse;
        @BindView(R.id.expand_text_view)
        ExpandableTextView expandTextView;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
