/*
 * Fills one section of a vlayout home page with icon tiles. Each tile shows a name and an image
 * loaded by Glide, and tapping the image opens a screen chosen by the tile's name. The number of
 * tiles is fixed when the adapter is built, while the data list arrives later through getDates.
 * getDates only stores the reference, so the caller must refresh the adapter for new data to
 * appear. Binding reads the list by adapter position, so once the list is set it needs at least
 * count entries.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.me.IntegralActivity;
import com.misanix.shilian.activity.me.MemberClubActivity;
import com.misanix.shilian.activity.shouye.DiShang2Activity;
import com.misanix.shilian.activity.shouye.GongYiActivity;
import com.misanix.shilian.activity.shouye.MomdityLimitActivity;
import com.misanix.shilian.activity.shouye.SpecialOfferActivity;
import com.misanix.shilian.activity.shouye.WangLianActivity;
import com.misanix.shilian.bean.shouye.ShouRecylerBean;

import java.util.List;

public class Shou8TuBiaoAdapter extends DelegateAdapter.Adapter<Shou8TuBiaoAdapter.MyHolder> {

    /**
     * Number of tiles reported to RecyclerView; it does not follow the size of the data list.
     */
    private int count = 0;
    private Context context;
    private LayoutHelper layoutHelper;
    private List<ShouRecylerBean.ResultBean> mShouRecylerBeen;

    public Shou8TuBiaoAdapter(Context context, LayoutHelper layoutHelper, int count) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
    }

    /**
     * Stores the list without calling notifyDataSetChanged, so tiles that are already bound keep
     * their old content until the adapter is refreshed.
     */
    public void getDates(List<ShouRecylerBean.ResultBean> mShouRecylerBeen) {
        this.mShouRecylerBeen = mShouRecylerBeen;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout attributes on the XML root are not resolved
        // against a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.shou_recyler_layout, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Before getDates runs, the list is null and the tiles stay blank, but count rows are
        // still laid out.
        if (mShouRecylerBeen != null) {
            holder.name.setText(mShouRecylerBeen.get(position).getName());
            Glide.with(context).load(mShouRecylerBeen.get(position).getImg()).into(holder.imag);
            // A new listener is set on every bind and replaces the one left from the view's
            // previous position.
            holder.imag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dispatch matches the displayed name against fixed labels; a name that
                    // matches no case does nothing.
                    switch (mShouRecylerBeen.get(position).getName()) {
                        case "会员专区":
                            context.startActivity(new Intent(context, MemberClubActivity.class));
                            break;
                        case "特价专区":
                            context.startActivity(new Intent(context, SpecialOfferActivity.class));
                            break;
                        case "限购专区":
                            Intent intent2 = new Intent(context, MomdityLimitActivity.class);
                            context.startActivity(intent2);
                            break;
                        case "世联公益":
                            context.startActivity(new Intent(context, GongYiActivity.class));
                            break;
                        case "地商联盟":
                            context.startActivity(new Intent(context, DiShang2Activity.class));
                            break;
                        case "积分商城":
                            Intent intent = new Intent(context, IntegralActivity.class);
                            context.startActivity(intent);
                            break;
                        case "网上联盟":
                            Intent intent1 = new Intent(context, WangLianActivity.class);
                            // Two labels open WangLianActivity, and the "wl" extra carries the
                            // matched label so that screen can tell them apart.
                            intent1.putExtra("wl", "网上联盟");
                            context.startActivity(intent1);
                            break;
                        case "星级酒店":
                            Intent intent3 = new Intent(context, WangLianActivity.class);
                            intent3.putExtra("wl", "星级酒店");

                            context.startActivity(intent3);
                            break;
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView imag;

        public MyHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.mShou_Recyler_TV);
            imag = (ImageView) itemView.findViewById(R.id.mShou_Recyler_IV);
        }
    }

    OnButtonClick onButtonClick;

    public OnButtonClick getOnButtonClick() {
        return onButtonClick;
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    public interface OnButtonClick {
        void onClick(View view);
    }

}
