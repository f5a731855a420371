/*
 * Shows a vlayout section of limited-purchase goods. Each row shows a Glide cover image, a name
 * and an intro from the list set by getDates. The adapter itself is the click listener for every
 * row's container, and onClick dispatches by view id to open MomdityLimitActivity. The row count
 * is fixed by the constructor, so the list must hold at least count entries once set. getDates
 * does not notify, so the caller must refresh the adapter after it.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.MomdityLimitActivity;
import com.misanix.shilian.bean.shouye.ShouDuo3;

import java.util.List;

public class ShouXianGouAdapter extends DelegateAdapter.Adapter<ShouXianGouAdapter.MyHolder> implements View.OnClickListener {

    List<ShouDuo3.ResultBean> mDuo3List;
    Context context;
    LayoutHelper layoutHelper;
    int count;
    public ShouXianGouAdapter(Context context, LayoutHelper layoutHelper, int count) {
        // Default params are a MATCH_PARENT width (-1) and a height of 300 pixels.
        this(context, layoutHelper, count, new RecyclerView.LayoutParams(-1, 300));
    }
    RecyclerView.LayoutParams layoutParams;
    public ShouXianGouAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull RecyclerView.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.layoutParams = layoutParams;
    }
    /**
     * Stores the reference only, without calling any notify method.
     */
    public void getDates(List<ShouDuo3.ResultBean> mDuo3List ) {
        this.mDuo3List=mDuo3List;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xian_gou_layout, parent, false);
        return new MyHolder(view);
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        if (mDuo3List != null) {
            // Read once into a local so the image, name and intro below all come from the same
            // element.
            ShouDuo3.ResultBean shou2 = mDuo3List.get(position);
            Glide.with(context).load(shou2.getGo_cover()).into(holder.mShou_XianGou_Img_IV);
            holder.mShou_XianGou_Name_TV.setText(shou2.getGo_name());
            holder.mShou_XianGou_Content_TV.setText(shou2.getGo_intro());
            // All rows share one listener, so onClick cannot tell which position was tapped, and
            // every row opens the same screen.
            holder.mXianGouLinearLayout.setOnClickListener(this);
        }
    }
    @Override
    public int getItemCount() {
        // With a null list, count rows are still laid out but left empty.
        return count;
    }
    @Override
    public void onClick(View view) {
        // Only a view with the container's id acts; a click from any other view id is ignored.
        switch (view.getId()) {
            case R.id.mXianGou_linearlayout:
                context.startActivity(new Intent(context, MomdityLimitActivity.class));
                break;
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView mShou_XianGou_Name_TV;
        TextView mShou_XianGou_Content_TV;
        ImageView mShou_XianGou_Img_IV;
        LinearLayout mXianGouLinearLayout;

        public MyHolder(View itemView) {
            super(itemView);
            // onClick matches this id, so the container must keep it in the layout for taps to
            // open the screen.
            mXianGouLinearLayout = (LinearLayout) itemView.findViewById(R.id.mXianGou_linearlayout);
            mShou_XianGou_Name_TV = (TextView) itemView.findViewById(R.id.mShou_XianGou_Name_TV);
            mShou_XianGou_Content_TV = (TextView) itemView.findViewById(R.id.mShou_XianGou_Content_TV);
            mShou_XianGou_Img_IV = (ImageView) itemView.findViewById(R.id.mShou_XianGou_Img_IV);
        }
    }

}
