/*
 * Shows a fixed list of five rows from a single layout and binds no data, so every row shows only
 * what the layout itself contains. Each row has two tappable areas. One opens the goods detail
 * page, the other the shop page, and neither passes any extras.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.shilian.R;
import com.misanix.shilian.activity.shop.ShopActivity;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;

public class WangLianXiangSiAdapter extends RecyclerView.Adapter<WangLianXiangSiAdapter.MyHolder> implements View.OnClickListener {

    Context context;

    public WangLianXiangSiAdapter(Context context) {
        this.context = context;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent given, the root's layout_ attributes are dropped and the layout manager's
        // defaults apply.
        View view = LayoutInflater.from(context).inflate(R.layout.wang_lian_xiang_si_adapter_layout, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Only the listeners are set. The holder's text and image fields are never written, so
        // every row, recycled or new, looks the same.
        holder.mWangLianFragmentAdapterLinearLayout.setOnClickListener(this);
        holder.mWangLianFragmentAdapterJinDianLinerLayout.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Always five rows, whatever data exists.
        return 5;
    }

    @Override
    public void onClick(View v) {
        // Views are told apart only by ID, so a given area opens the same screen in every row.
        switch (v.getId()) {
            case R.id.mWangLian_fragment_adapter_linearLayout:
                context.startActivity(new Intent(context, GoodsDetailsActivity.class));
                break;
            case R.id.mWangLian_fragment_adapter_jin_dian_linerLayout:
                context.startActivity(new Intent(context, ShopActivity.class));
                break;
        }
    }

    /**
     * ButterKnife.bind fills these fields through WangLianXiangSiAdapter$MyHolder_ViewBinding. All
     * nine views must exist in the row layout, although only two are used.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mWangLian_fragment_adapter_img)
        ImageView mWangLianFragmentAdapterImg;
        @BindView(R.id.mWangLian_fragment_tv)
        TextView mWangLianFragmentTv;
        @BindView(R.id.mWangLian_fragment_adapter_xiaoLiang_tv)
        TextView mWangLianFragmentAdapterXiaoLiangTv;
        @BindView(R.id.mWangLian_fragment_adapter_gong_tv)
        TextView mWangLianFragmentAdapterGongTv;
        @BindView(R.id.mWangLian_fragment_adapter_jin_dian_linerLayout)
        LinearLayout mWangLianFragmentAdapterJinDianLinerLayout;
        @BindView(R.id.mWangLian_fragment_adapter_bottom_image1)
        ImageView mWangLianFragmentAdapterBottomImage1;
        @BindView(R.id.mWangLian_fragment_adapter_bottom_image2)
        ImageView mWangLianFragmentAdapterBottomImage2;
        @BindView(R.id.mWangLian_fragment_adapter_bottom_image4)
        ImageView mWangLianFragmentAdapterBottomImage4;
        @BindView(R.id.mWangLian_fragment_adapter_linearLayout)
        LinearLayout mWangLianFragmentAdapterLinearLayout;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
